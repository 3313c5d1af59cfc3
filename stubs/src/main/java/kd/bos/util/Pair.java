/*
 * Stand-in for the host platform's kd.bos.util.Pair: two values held together.
 */
package kd.bos.util;

public class Pair<A, B> {

    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
