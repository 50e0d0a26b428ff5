// Stand-in for Firebase Remote Config's settings and their builder (obfuscated k6.n_2).
package k6;

public class n_2 {
    final long minimumFetchIntervalInSeconds;

    n_2(long minimumFetchIntervalInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
    }

    public static class b_2 {
        private long minimumFetchIntervalInSeconds;

        public b_2 d(long seconds) {
            minimumFetchIntervalInSeconds = seconds;
            return this;
        }

        public n_2 c() {
            return new n_2(minimumFetchIntervalInSeconds);
        }
    }
}
