/*
 * Draws a black screen with a centred prompt and, only when startOnKey is set, passes any key
 * press to the midlet's startGame.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

import app.MainMidlet;

/**
 * Заставка перед игрой
 */
public class SplashCanvas extends Canvas {

    private MainMidlet midlet;

    private boolean startOnKey;

    public SplashCanvas(MainMidlet midlet, boolean startOnKey) {
        this.midlet = midlet;
        this.startOnKey = startOnKey;
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        // The TOP and HCENTER anchor puts the text's top edge at mid-height, so it sits just below
        // the centre.
        g.drawString("Press a key", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    protected void keyPressed(int keyCode) {
        if (startOnKey) {
            midlet.startGame();
        }
    }
}
