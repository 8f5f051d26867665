import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import processing.core.PApplet;

/**
 * Starts the real sketch as main does, in a window (run under xvfb-run where there is no display),
 * with its sketch folder in a temporary directory whose data/skin.png the tests write.
 */
public class Earth_Pony_PreviewTest
{
  static final int LEFT = 0xFF336699, RIGHT = 0xFFCC3300;
  static Path dir;
  static Earth_Pony_Preview sketch;
  static Probe probe;

  /**
   * Registered as the sketch's "post" method, so it runs on the animation thread after each frame.
   */
  public static class Probe
  {
    volatile int frames, centre;

    public void post()
    {
      centre = sketch.get(sketch.width / 2, sketch.height / 2);
      frames++;
    }
  }

  @BeforeAll
  static void start() throws Exception
  {
    dir = Files.createTempDirectory("preview");
    Files.createDirectories(dir.resolve("data"));
    writeSkin(LEFT, RIGHT);
    sketch = new Earth_Pony_Preview();
    probe = new Probe();
    sketch.registerMethod("post", probe);
    PApplet.runSketch(new String[] { "--sketch-path=" + dir, "Earth_Pony_Preview" }, sketch);
    frames(5);
  }

  /** Writes a 64x32 skin, left half one colour and right half another, beside skin.png, then moves it into place. */
  static void writeSkin(int left, int right) throws Exception
  {
    BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
    for(int x = 0; x < 64; x++)
      for(int y = 0; y < 32; y++)
        image.setRGB(x, y, x < 32 ? left : right);
    Path next = dir.resolve("data/next.png");
    ImageIO.write(image, "png", next.toFile());
    Files.move(next, dir.resolve("data/skin.png"), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
  }

  /** Waits until n more frames have been drawn. */
  static void frames(int n) throws InterruptedException
  {
    int until = probe.frames + n;
    long deadline = System.currentTimeMillis() + 30000;
    while(probe.frames < until)
    {
      assertTrue(System.currentTimeMillis() < deadline, "the sketch stopped drawing");
      Thread.sleep(5);
    }
  }

  @Test
  void startDrawsTheModelFromTheSkin()
  {
    assertEquals(LEFT, sketch.offscreen.pixels[0]);
    assertEquals(RIGHT, sketch.offscreen.pixels[63 + 31 * 64]);
    assertNotEquals(sketch.bg, probe.centre);
  }
}
