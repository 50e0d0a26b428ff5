// Stand-in for the consent SDK's (UMP) FormError (obfuscated t4.e_2).
package t4;

public class e_2 {
    private final int errorCode;
    private final String message;

    public e_2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int a() {
        return errorCode;
    }

    public String b() {
        return message;
    }
}
