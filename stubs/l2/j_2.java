/* Stand-in for the ad SDK's full-screen callback: b() dismissed, c() failed to show, e() shown. */
package l2;

public abstract class j_2 {
    public void b() {
    }

    public void c(a_2 adError) {
    }

    public void e() {
    }
}
