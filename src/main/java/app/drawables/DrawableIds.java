/*
 * Holds eleven public static int fields, ic_launcher_a to ic_launcher_k, each set to a fixed
 * number; none is final, so any code can reassign them and later readers see the change.
 */
package app.drawables;

public abstract class DrawableIds {
  public static int ic_launcher_a = 2131230880;
  public static int ic_launcher_b = 2131230929;
  public static int ic_launcher_c = 2131230946;
  public static int ic_launcher_d = 2131230948;
  public static int ic_launcher_e = 2131230956;
  public static int ic_launcher_f = 2131230957;
  public static int ic_launcher_g = 2131230958;
  public static int ic_launcher_h = 2131230967;
  public static int ic_launcher_i = 2131230968;
  public static int ic_launcher_j = 2131230970;
  public static int ic_launcher_k = 2131230993;
}
