package valledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs the MIDlet in MicroEmulator with no display, as the host runs it, and drives its commands. */
public class DictionaryTest {

    /** Starts the MIDlet; startApp runs on the emulator's thread. */
    private static dictionary start() {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "valledor.dictionary"});
        return (dictionary) MIDletBridge.getCurrentMIDlet();
    }

    /** Waits until the display, which the emulator switches on its own thread, shows a screen of that type. */
    private static Object shown(dictionary midlet, Class type) throws InterruptedException {
        for (int i = 0; i < 200 && !type.isInstance(midlet.display.getCurrent()); i++) {
            Thread.sleep(25);
        }
        return type.cast(midlet.display.getCurrent());
    }

    private static Command command(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (Command) field.get(owner);
    }

    /** Start on the title screen, then Start on the provider screen. */
    private static dictionary startLookUpBox() throws Exception {
        dictionary midlet = start();
        SplashCanvas splash = (SplashCanvas) shown(midlet, SplashCanvas.class);
        splash.commandAction(command(splash, "startCommand"), splash);
        splash.commandAction(command(splash, "startCommand"), splash);
        shown(midlet, TextBox.class);
        return midlet;
    }

    @Test
    public void startShowsSplashWithItsArt() throws Exception {
        SplashCanvas splash = (SplashCanvas) shown(start(), SplashCanvas.class);
        assertNotNull(splash.loadImage("res/es2.png"));
        assertNotNull(splash.loadImage("res/Mas.png"));
    }

    @Test
    public void startTwiceShowsLookUpBox() throws Exception {
        TextBox box = (TextBox) startLookUpBox().display.getCurrent();
        assertEquals("www.dictionary.example", box.getTitle());
    }

    @Test
    public void aboutShowsAboutAlert() throws Exception {
        dictionary midlet = startLookUpBox();
        midlet.commandAction(command(midlet, "aboutCommand"), midlet.textBox);
        assertEquals("About DictionariES", ((Alert) shown(midlet, Alert.class)).getTitle());
    }

    @Test
    public void exitEndsMidlet() throws Exception {
        dictionary midlet = startLookUpBox();
        midlet.commandAction(command(midlet, "exitCommand"), midlet.textBox);
        for (int i = 0; i < 200 && MIDletBridge.getCurrentMIDlet() == midlet; i++) {
            Thread.sleep(25);
        }
        assertFalse(MIDletBridge.getCurrentMIDlet() instanceof dictionary);
    }
}
