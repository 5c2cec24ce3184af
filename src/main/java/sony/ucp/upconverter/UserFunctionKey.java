/*
 * Toggles LED 3 between amber and off on each press of key 7; other keys do nothing.
 */
package sony.ucp.upconverter;

import sony.ucp.FunctionKey;
import sony.ucp.Led;

public class UserFunctionKey extends FunctionKey {

  protected FunctionKey functionKey;
  protected Led led = new Led();
  /**
   * Starts false, so the first press turns the LED amber.
   */
  private boolean bToggle = false;


  public void execute(int key) {
    if (key == 7) {
      if (!bToggle) {
        led.amber(3);
      } else {
        led.off(3);
      }
      // alternate the LED state on each press
      bToggle = !bToggle;
    }
  }
}
