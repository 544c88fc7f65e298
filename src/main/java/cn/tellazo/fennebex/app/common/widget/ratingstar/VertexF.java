/*
 * A mutable 2D float point that can point to a following point through next, so several instances
 * form a singly linked chain.
 */
package cn.tellazo.fennebex.app.common.widget.ratingstar;

class VertexF {
    public float x;
    public float y;
    public VertexF next;

    public VertexF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Leaves x and y at 0 and next at null.
     */
    public VertexF() {
    }
}
