/* Stand-in for the ad SDK's initialization listener. */
package s2;

public interface c_2 {
    void a(b_2 initializationStatus);
}
