// Stand-in for the consent SDK's (UMP) ConsentRequestParameters and their builder (obfuscated t4.d_2).
package t4;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
