// Stand-in for the LooX vector drawing (com.loox.evbelix.OWLooxDrawing), which no registry serves.
// Only the members the product calls: it carries a drawing's stored bytes unchanged.
package com.loox.evbelix;

public class OWLooxDrawing {
    private final byte[] data;

    public OWLooxDrawing(byte[] data) {
        this.data = data;
    }

    public byte[] getByteArray() {
        return data;
    }
}
