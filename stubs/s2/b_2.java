package s2;

/** Stand-in for the ad SDK's initialization status. */
public class b_2 {
}
