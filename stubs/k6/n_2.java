// Stand-in for Firebase Remote Config's settings and their builder (obfuscated k6.n_2); no fetch interval applies.
package k6;

public class n_2 {
    public static class b_2 {
        public b_2 d(long minimumFetchIntervalInSeconds) {
            return this;
        }

        public n_2 c() {
            return new n_2();
        }
    }
}
