/*
 * Starts the midlet in headless MicroEmulator and takes it from splash to game, through a host
 * pause and resume, to destroy, checking the tick counter at each step.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import app.MainMidlet;

public class GameTest {

    /**
     * Polls every 50 ms for at most 100 tries, about five seconds, then fails if the condition
     * still does not hold.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void splashStartsGameThatHostPausesResumesAndEnds() throws Exception {
        System.setProperty("java.awt.headless", "true");
        Headless.main(new String[] {"--appclassloader", "system", "app.MainMidlet"});
        MainMidlet midlet = (MainMidlet) MIDletBridge.getCurrentMIDlet();
        Display display = Display.getDisplay(midlet);
        await(() -> display.getCurrent() == midlet.splash);
        // A pause and resume while the splash is showing must not create the game loop.
        midlet.pauseApp();
        midlet.startApp();
        assertNull(midlet.gameLoop);

        // KEY_NUM5 is Canvas's constant, reached through SplashCanvas.
        MIDletBridge.getMIDletAccess(midlet).getDisplayAccess().keyPressed(SplashCanvas.KEY_NUM5);
        await(() -> midlet.gameLoop != null && display.getCurrent() == midlet.gameLoop);
        GameLoop game = midlet.gameLoop;
        await(() -> game.ticks > 0);

        midlet.pauseApp();
        int paused = game.ticks;
        // 300 ms spans six 50 ms frame periods, so an unchanged count shows the loop did not tick.
        Thread.sleep(300);
        assertEquals(paused, game.ticks);
        midlet.startApp();
        await(() -> game.ticks > paused);

        midlet.destroyApp(true);
        assertNull(midlet.gameLoop);
        int stopped = game.ticks;
        Thread.sleep(300);
        assertEquals(stopped, game.ticks);
        // Destroying a second time must not throw.
        midlet.destroyApp(true);
    }
}
