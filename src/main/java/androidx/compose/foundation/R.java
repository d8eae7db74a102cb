package androidx.compose.foundation;

public final class R {
  private R() {
  }

  public static final class id {

    public static int compose_prefetch_scheduler = 2131296417;

    private id() {
    }
  }


  public static final class string {

    public static int autofill = 2131755038;

    public static int tooltip_description = 2131755338;

    public static int tooltip_label = 2131755339;

    private string() {
    }
  }
}
