// Stand-in for Google Mobile Ads' AdRequest and its builder, as the SDK's code names them (obfuscated j2.f_2).
package j2;

public class f_2 {
    public static class a_2 {
        public f_2 g() {
            return new f_2();
        }
    }
}
