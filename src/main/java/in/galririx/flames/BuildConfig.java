package in.galririx.flames;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
