package valledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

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

    private static String lookUp(dictionary midlet, String word) throws Exception {
        midlet.textBox.setString(word);
        midlet.commandAction(command(midlet, "lookUpCommand"), midlet.textBox);
        assertSame(midlet.alert, shown(midlet, Alert.class));
        return midlet.alert.getString();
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

    @Test(timeout = 20000)
    public void lookUpShowsMeaningOfKeyOrArabicWord() throws Exception {
        dictionary midlet = startLookUpBox();
        assertEquals("practice", lookUp(midlet, "aaeimc"));   // read from the file's start
        assertEquals("camel", lookUp(midlet, "ban"));         // a digit, after the skip to "babac"
        assertEquals("cat", lookUp(midlet, "gw"));            // a capital: "gns" gives "gw"
        assertEquals("electricity", lookUp(midlet, "\u0643\u0647\u0631\u0628\u0627\u0621"));
    }

    @Test(timeout = 20000)
    public void lookUpOfUnlistedOrEmptyWordIsNotFound() throws Exception {
        dictionary midlet = startLookUpBox();
        assertEquals("Not found!.", lookUp(midlet, "bat"));   // the next key passes it
        assertEquals("Not found!.", lookUp(midlet, "zzz"));   // the file ends first
        assertEquals("Not found!.", lookUp(midlet, ""));
    }

    /** Every sub-key of findBucket, so an offset past its entry, or past the file's last '#', fails. */
    @Test(timeout = 20000)
    public void lookUpFindsEverySubKey() throws Exception {
        String[][] words = {
            {"da", "blood"}, {"cjena", "unjust, oppressor"}, {"babac", "skull"},
            {"iaed", "ashes"}, {"haa", "lava"}, {"gac", "summit"}, {"fa", "mother"}, {"eoaja", "joined"},
            {"rabtd", "glorification"}, {"pa", "mouth"}, {"oai", "tiger"}, {"n", "for, to"},
            {"maed", "fertilizer"}, {"l", "and"},
            {"zabt", "barbaric"}, {"yziselj", "electricity"}, {"y", "like, as"}, {"xai", "wine"},
            {"waeu", "greedy"}, {"va", "smelling"}, {"ua", "uncle"}, {"td", "hand"}, {"s", "with, by"}};
        dictionary midlet = startLookUpBox();
        for (int i = 0; i < words.length; i++) {
            assertEquals(words[i][0], words[i][1], lookUp(midlet, words[i][0]));
        }
    }
}
