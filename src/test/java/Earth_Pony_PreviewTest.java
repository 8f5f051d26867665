/*
 * Runs the tests against one live sketch that all of them share, driving it only through posted
 * mouse events and then checking its public fields or a copied frame. Probe copies the window
 * after every frame and counts frames on the animation thread. The test thread waits on that
 * count, so it reads state only after the sketch has drawn past its last event. Because the sketch
 * and its data folder outlive each test, every test restores the panels, flags and skin it
 * touched.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import processing.core.PApplet;
import processing.core.PConstants;
import processing.core.PImage;
import processing.event.MouseEvent;

/**
 * Starts the real sketch as main does, in a window (run under xvfb-run where there is no display),
 * with its sketch folder in a temporary directory whose data/skin.png the tests write. Input goes
 * in as the window sends it, and each test leaves the state it changed as it found it.
 */
public class Earth_Pony_PreviewTest
{
  /**
   * Both colours are fully opaque, so they compare equal to the ARGB values the sketch reads back
   * into its pixels.
   */
  static final int LEFT = 0xFF336699, RIGHT = 0xFFCC3300;
  static Path dir;
  static Earth_Pony_Preview sketch;
  static Probe probe;

  /**
   * Registered as the sketch's "post" method, so it runs on the animation thread after each frame
   * and copies the frame.
   */
  public static class Probe
  {
    /**
     * Written only on the animation thread and polled from the test thread, so volatile makes each
     * new count and frame visible without locking.
     */
    volatile int frames;
    volatile PImage frame;

    public void post()
    {
      // get() with no arguments copies the whole window, so later frames cannot change the copy a
      // test holds.
      frame = sketch.get();
      frames++;
    }
  }

  @BeforeAll
  static void start() throws Exception
  {
    dir = Files.createTempDirectory("preview");
    Files.createDirectories(dir.resolve("data"));
    // The skin is written before the sketch starts, so its first frames already read it.
    writeSkin(skin(LEFT, RIGHT));
    sketch = new Earth_Pony_Preview();
    probe = new Probe();
    // Registered before runSketch so that no frame goes uncounted.
    sketch.registerMethod("post", probe);
    PApplet.runSketch(new String[] { "--sketch-path=" + dir, "Earth_Pony_Preview" }, sketch);
    // Returns only once the sketch is drawing, or fails after the frames deadline.
    frames(5);
  }

  /** A 64x32 skin, its left half one colour and its right half another. */
  static BufferedImage skin(int left, int right)
  {
    BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
    for(int x = 0; x < 64; x++)
      for(int y = 0; y < 32; y++)
        image.setRGB(x, y, x < 32 ? left : right);
    return image;
  }

  /** Writes the skin beside data/skin.png, then moves it into place, so no frame reads half a file. */
  static void writeSkin(BufferedImage image) throws Exception
  {
    Path next = dir.resolve("data/next.png");
    ImageIO.write(image, "png", next.toFile());
    Files.move(next, dir.resolve("data/skin.png"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
  }

  /** Waits until n more frames have been drawn. */
  static void frames(int n) throws InterruptedException
  {
    // Counts from the current total, so calls add up: if 10 frames are done and n is 3, it waits
    // for frame 13.
    int until = probe.frames + n;
    long deadline = System.currentTimeMillis() + 30000;
    while(probe.frames < until)
    {
      // A stalled sketch fails the test after 30 seconds instead of hanging it.
      assertTrue(System.currentTimeMillis() < deadline, "the sketch stopped drawing");
      Thread.sleep(5);
    }
  }

  /** The window as the next frame leaves it. */
  static PImage frame() throws InterruptedException
  {
    frames(1);
    return probe.frame;
  }

  /** Posts one mouse event at window coordinates, as the window does. */
  static void post(int action, int x, int y)
  {
    // Modifiers are 0, the button is the left one and the click count is 1.
    sketch.postEvent(new MouseEvent(null, System.currentTimeMillis(), action, 0, x, y, PConstants.LEFT, 1));
  }

  /** Posts one mouse event, then waits until a frame has drawn after it. */
  static void mouse(int action, int x, int y) throws InterruptedException
  {
    post(action, x, y);
    // Three frames leave room for the frame that was already drawing when the event was posted.
    frames(3);
  }

  /** Posts a click as the window does; clicks outside the spin square need no frame between its events. */
  static void click(int x, int y) throws InterruptedException
  {
    for(int action : new int[] { MouseEvent.MOVE, MouseEvent.PRESS, MouseEvent.RELEASE, MouseEvent.CLICK })
      post(action, x, y);
    frames(3);
  }

  static void drag(int x, int y, int toX, int toY) throws InterruptedException
  {
    // Each event gets its own frames, so the press is handled before the drag; inside the square
    // the click comment says this matters.
    mouse(MouseEvent.MOVE, x, y);
    mouse(MouseEvent.PRESS, x, y);
    mouse(MouseEvent.DRAG, toX, toY);
    mouse(MouseEvent.RELEASE, toX, toY);
  }

  /** The skin colour that offscreen holds at (x,y). */
  static int skinAt(int x, int y)
  {
    // The pixels are row-major with a width of 64, so (63,31) maps to 63 + 31*64 = 2047, the last
    // pixel.
    return sketch.offscreen.pixels[x + y * 64];
  }

  @Test
  void startDrawsTheModelFromTheSkin() throws Exception
  {
    assertEquals(LEFT, skinAt(0, 0));
    assertEquals(RIGHT, skinAt(63, 31));
    assertNotEquals(sketch.bg, frame().get(341, 175));
  }

  @Test
  void dragInsideTheSquareSpinsTheModel() throws Exception
  {
    int x = sketch.directionX, y = sketch.directionY;
    drag(300, 150, 340, 180);
    // The drag moves by (+40,+30) and the direction falls by the same amounts; the reverse drag
    // below restores it.
    assertEquals(x - 40, sketch.directionX);
    assertEquals(y - 30, sketch.directionY);
    drag(340, 180, 300, 150);
    assertEquals(x, sketch.directionX);
    assertEquals(y, sketch.directionY);
  }

  @Test
  void dragOutsideTheSquareLeavesTheDirection() throws Exception
  {
    int x = sketch.directionX, y = sketch.directionY;
    // One drag starts to the right of the square and one near its top, so neither starts inside
    // it.
    drag(600, 150, 640, 180);
    drag(300, 5, 340, 10);
    assertEquals(x, sketch.directionX);
    assertEquals(y, sketch.directionY);
  }

  @Test
  void hideShowPanelHidesAndShowsAPart() throws Exception
  {
    // (40,8) toggles the hide/show panel, and (12,27) is the body's row in it.
    click(40, 8);
    assertTrue(sketch.configShow);
    click(12, 27);
    assertFalse(sketch.showBody);
    click(12, 27);
    assertTrue(sketch.showBody);
    click(40, 8);
    assertFalse(sketch.configShow);
  }

  @Test
  void withEveryPartHiddenOnlyTheBackgroundShows() throws Exception
  {
    click(40, 8);
    // Rows 27, 47, …, 167 give eight parts, 20 pixels apart; clicking each one hides it.
    for(int y = 27; y <= 167; y += 20)
      click(12, y);
    PImage frame = frame();
    // Every pixel from x 203–479 and y 17–333 must be background once nothing is shown.
    for(int x = 203; x < 480; x++)
      for(int y = 17; y < 334; y++)
        assertEquals(sketch.bg, frame.get(x, y));
    for(int y = 27; y <= 167; y += 20)
      click(12, y);
    assertNotEquals(sketch.bg, frame().get(341, 175));
    click(40, 8);
  }

  @Test
  void clicksOnBorderLinesChangeNothing() throws Exception
  {
    click(85, 8);
    assertFalse(sketch.configShow);
    assertFalse(sketch.configGrid);
    click(40, 8);
    click(5, 27);
    assertTrue(sketch.showBody);
    click(100, 8);
    click(95, 27);
    assertFalse(sketch.bodyGrid);
    click(100, 8);
  }

  @Test
  void gridPanelClosesHideShowAndSetsAPartsGrid() throws Exception
  {
    click(40, 8);
    click(100, 8);
    assertTrue(sketch.configGrid);
    // Opening the grid panel has closed the hide/show panel, so no click is needed to close it.
    assertFalse(sketch.configShow);
    click(102, 27);
    assertTrue(sketch.bodyGrid);
    click(102, 27);
    assertFalse(sketch.bodyGrid);
    click(100, 8);
    assertFalse(sketch.configGrid);
  }

  @Test
  void aHiddenPartsGridCannotBeToggled() throws Exception
  {
    click(40, 8);
    click(12, 27);
    click(100, 8);
    click(102, 27);
    assertFalse(sketch.bodyGrid);
    // Reopening hide/show closes the grid panel, which lets the body be shown again.
    click(40, 8);
    click(12, 27);
    assertTrue(sketch.showBody);
    click(40, 8);
  }

  @Test
  void reloadReadsTheSkinAgain() throws Exception
  {
    writeSkin(skin(0xFF00FF00, 0xFF0000FF));
    frames(5);
    // Writing the file alone leaves offscreen unchanged; only the click at (150,8) rereads it.
    assertEquals(LEFT, skinAt(0, 0));
    click(150, 8);
    assertEquals(0xFF00FF00, skinAt(0, 0));
    assertEquals(0xFF0000FF, skinAt(63, 31));
    writeSkin(skin(LEFT, RIGHT));
    click(40, 8);
    click(150, 8);
    assertEquals(LEFT, skinAt(0, 0));
    // Reloading does not close an open panel.
    assertTrue(sketch.configShow);
    click(40, 8);
  }

  @Test
  void autoReloadReadsTheSkinOnEveryFrame() throws Exception
  {
    // (202,8) toggles reloading on every frame.
    click(202, 8);
    assertTrue(sketch.autoLoad);
    writeSkin(skin(0xFF00FF00, 0xFF0000FF));
    frames(5);
    assertEquals(0xFF00FF00, skinAt(0, 0));
    writeSkin(skin(LEFT, RIGHT));
    frames(5);
    assertEquals(LEFT, skinAt(0, 0));
    click(202, 8);
    assertFalse(sketch.autoLoad);
  }

  @Test
  void maneFrontPixelsOfTheBackgroundColourAreSeeThrough() throws Exception
  {
    BufferedImage image = skin(0xFFFF0000, 0xFFFF0000);
    // Paints the 8x8 block at x 40–47, y 8–15 in the background colour and leaves the rest red.
    for(int x = 40; x < 48; x++)
      for(int y = 8; y < 16; y++)
        image.setRGB(x, y, sketch.bg);
    writeSkin(image);
    click(150, 8);
    // (341,50) lies on the mane's front face; through it shows the red front of the head.
    assertEquals(0, frame().get(341, 50) & 0xFFFF);
    writeSkin(skin(LEFT, RIGHT));
    click(150, 8);
  }
}
