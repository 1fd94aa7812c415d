/* Stand-in for the ad SDK's initialization status. */
package s2;

public class b_2 {
}
