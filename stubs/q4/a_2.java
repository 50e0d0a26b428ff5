// Stand-in for Play In-App Review's ReviewException (obfuscated q4.a_2).
package q4;

public class a_2 extends Exception {
    private final int errorCode;

    public a_2(int errorCode) {
        this.errorCode = errorCode;
    }

    public int c() {
        return errorCode;
    }
}
