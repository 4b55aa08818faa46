package app;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameLoop;
import unnamed.SplashCanvas;

/**
 * Определитель главного игрового класса
 */
public class MainMidlet extends MIDlet {

    /**
     * Основной игровой класс
     */
    public GameLoop gameLoop;

    public SplashCanvas splash;

    public static final int[] offsets = {45, 78, 114};
    public static final int[] lengths = {11210, 15562, 5449};
    public MainMidlet() {
        super();
        // The splash is shown from the constructor, not from startApp, so startApp only ever
        // resumes a game that startGame has already created.
        showSplash();
    }

    public void showSplash(){
        splash = new SplashCanvas(MainMidlet.this, true);
        // включаем полноэкранный режим
        splash.setFullScreenMode(true);
        Display.getDisplay(MainMidlet.this).setCurrent(splash);
    }
    public void startGame(){
        gameLoop = new GameLoop(MainMidlet.this);
        Display.getDisplay(MainMidlet.this).setCurrent(gameLoop);
        Thread thread = new Thread(gameLoop);
        thread.setPriority(Thread.MAX_PRIORITY );
        thread.start();

    }
    /**
     * Вызывается при возобновлении из паузы или первом запуске
     *
     * @throws javax.microedition.midlet.MIDletStateChangeException
     *
     */
    public void startApp() throws MIDletStateChangeException {
        // если игра уже запущена
        if (gameLoop != null){
            // On first launch gameLoop is still null, so nothing happens here until startGame
            // runs.
            gameLoop.resume();
        }
    }

    /**
     * Вызывается при ставлении на паузу
     */
    public void pauseApp() {
        if (gameLoop != null) {
            gameLoop.pause();
        }
    }

    /**
     * Вызывается при завершении приложения
     */
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        if (gameLoop == null) {
            return;
        }
        // Threads are stopped before release so that no thread touches the freed objects.
        gameLoop.stop();    // запрещаем всем потокам работать
        gameLoop.release();    // уничтожаем все объекты, высвобождаем память
        // Clearing the field makes a repeated destroyApp, or a later startApp, do nothing.
        gameLoop = null;
    }
}
