package android.support.v4.app;

/**
 * Stand-in seen only by ARouter's route compiler (tools/arouter-routes.sh): arouter-compiler 1.5.2
 * looks this pre-AndroidX type up by name and fails without it; the app has no such fragments.
 */
public class Fragment {
}
