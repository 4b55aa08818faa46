/*
 * Runs a ticking game canvas: run, on its own thread, adds one tick about every 50 ms and redraws
 * the count, while pause, resume and stop change flags under the same monitor that each frame
 * holds. Since a whole frame runs under that lock, none of those calls returns while a frame is
 * half drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import app.MainMidlet;

/**
 * Игровой цикл: кадр за кадром продвигает игру на такт и рисует её
 */
public class GameLoop extends GameCanvas implements Runnable {

    private Graphics graphics;

    /**
     * Число тактов игры
     */
    int ticks;

    private boolean paused;

    private boolean running = true;

    public GameLoop(MainMidlet midlet) {
        super(false);
        graphics = getGraphics();
    }

    public void run() {
        while (running) {
            synchronized (this) {
                // running is checked again inside the lock, so a stop made during the sleep
                // prevents any further frame.
                if (running && !paused) {
                    ticks++;
                    graphics.setColor(0x000000);
                    graphics.fillRect(0, 0, getWidth(), getHeight());
                    graphics.setColor(0xFFFFFF);
                    graphics.drawString(String.valueOf(ticks), 0, 0, Graphics.TOP | Graphics.LEFT);
                    flushGraphics();
                }
            }
            // The sleep is outside the lock, so pause, resume and stop can take the monitor
            // between frames.
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
    }

    public synchronized void pause() {
        paused = true;
    }

    public synchronized void resume() {
        paused = false;
    }

    /**
     * Останавливает цикл до следующего кадра
     */
    public synchronized void stop() {
        running = false;
    }

    public void release() {
        graphics = null;
    }
}
