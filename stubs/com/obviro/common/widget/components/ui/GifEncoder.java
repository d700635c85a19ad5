// Stand-in for the GifEncoder class that OWImageDicer uses unqualified (its library is not served by any registry):
// only the members it calls, writing through the JDK's own GIF writer.
package com.obviro.common.widget.components.ui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class GifEncoder {
	private final BufferedImage image;
	private final OutputStream out;

	public GifEncoder(BufferedImage image, OutputStream out) {
		this.image = image;
		this.out = out;
	}

	public void encode() throws IOException {
		ImageIO.write(image, "gif", out);
	}
}
