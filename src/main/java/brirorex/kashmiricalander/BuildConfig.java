package brirorex.kashmiricalander;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kashmiricalander_by_sample.kashmiricalander";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "2.4";
}
