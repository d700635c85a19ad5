/*
 * Splits a pair of button images, one for the up state and one for the down state, into four
 * corner quadrants each plus four one-pixel side strips, and stores the sixteen pieces as GIF
 * files and as blobs in the metadata store. createImages drives the work: it records the size,
 * loads both images and runs handlepixels, which sends every grabbed pixel through
 * handleSinglePixel into the quadrant matching its position. writeAllImages then cuts the side
 * strips from the quadrants and hands each piece to writeImage, which encodes the file and updates
 * or commits the blob. The fields hold the state shared by these steps, so each createImages call
 * overwrites the previous call's images. deleteImages removes the blobs by rebuilding the same
 * names writeImage uses.
 */
package com.obviro.common.widget.components.ui;

import com.obviro.common.utility.OWBlobUtility;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWBlob;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.io.FileOutputStream;

/**
 * provides methods to dice an image into 8 smaller images.
 *
 */
public class OWImageDicer {

    /* retrieve the metadata of the objects */
    OWMetaAPIClient metaClient;
    /**
     * Full size of the source images; every grab in handlepixels covers this whole width by height
     * region starting at the origin.
     */
    int height, width;
    /**
     * Half of width and height by integer division, used as each quadrant's size and as the length
     * of the side strips; for 28 by 28 both are 14.
     */
    int middleX, middleY;
    /**
     * Colors captured in handleSinglePixel when a pixel's quadrant-local coordinates equal
     * middleX, middleY; backgroundColorDown comes from the down image.
     */
    Color backgroundColor, backgroundColorDown;

    /**
     * Up images come from the first source image and Down images from the second; the quadrants
     * are filled pixel by pixel, while createSideImages replaces the side strips with views into
     * the quadrants.
     */
    BufferedImage upperLeftImageDown,
    		upperLeftImageUp,
    		upperRightImageDown,
    		upperRightImageUp,
    		lowerLeftImageDown,
    		lowerLeftImageUp,
    		lowerRightImageDown,
    		lowerRightImageUp,
    		
    		leftImageUp, leftImageDown, rightImageUp, rightImageDown,
    		topImageUp, topImageDown, bottomImageUp, bottomImageDown;

    /**
     * The user-ID system property is set before the client is constructed; if construction throws,
     * the trace is printed and metaClient stays null, so later writeImage and deleteImages calls
     * cannot reach the store.
     */
    public OWImageDicer() {
        try {
            
            System.setProperty(
            		"EVBELIX_USER_ID"
            		,"sampleuser");
            metaClient
                    = new OWMetaAPIClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Places one pixel, given in whole-image coordinates, into the matching quadrant of the up or
     * down set. Coordinates at or past half the width or height are shifted down by that half, so
     * for width 28 a pixel at x=20, y=5 becomes (6, 5) in upperRight.
     */
    private void handleSinglePixel(int x, int y, int pixel, boolean imageDown) {

        boolean left = true, top = true;
        // The pixel is a packed 0xAARRGGBB int from the default RGB model, so each channel is one
        // byte shifted down and masked.
        int alpha = ((pixel >> 24) & 0xff);
        int red = ((pixel >> 16) & 0xff);
        int green = ((pixel >> 8) & 0xff);
        int blue = ((pixel) & 0xff);
        if (x >= this.width / 2) {
            x = x - this.width / 2;
            left = false;
        }
        if (y >= this.height / 2) {
            y = y - this.height / 2;
            top = false;
        }
        if (top) {
            if (left) {
                if (imageDown) {
                    upperLeftImageDown.setRGB(x, y, pixel);
                } else {
                    upperLeftImageUp.setRGB(x, y, pixel);
                }
            } else {
                if (imageDown) {
                    upperRightImageDown.setRGB(x, y, pixel);
                } else {
                    upperRightImageUp.setRGB(x, y, pixel);
                }
            }
        } else {
            if (left) {
                if (imageDown) {
                    lowerLeftImageDown.setRGB(x, y, pixel);
                } else {
                    lowerLeftImageUp.setRGB(x, y, pixel);
                }
            } else {
                if (imageDown) {
                    lowerRightImageDown.setRGB(x, y, pixel);
                } else {
                    lowerRightImageUp.setRGB(x, y, pixel);
                }
            }
        }
        // This comparison uses the already shifted, quadrant-local x and y, not the original
        // coordinates.
        if (x == middleX * 1 && y == middleY * 1) {
            if (imageDown)
                backgroundColorDown = new Color(red, green, blue, alpha);
            else
                backgroundColor = new Color(red, green, blue, alpha);
        }
    }

    /**
     * Grabs a width by height region starting at x, y; grabPixels waits for the loaded pixels. On
     * interrupt or abort it throws without touching the quadrants, so no images are written.
     */
    private void handlepixels(Image img, int x, int y, boolean downImage) throws Exception {
        // One int per pixel, row-major with scansize width, so pixel (i, j) sits at j * width + i;
        // for width 28, (3, 2) is index 59.
        int pixels[] = new int[width * height];
        PixelGrabber pg = new PixelGrabber(img, x, y, width, height, pixels, 0, width);
        try {
            pg.grabPixels();
        } catch (InterruptedException e) {
            System.err.println("interrupted waiting for pixels!");
            e.printStackTrace();
            throw e;
        }
        if ((pg.getStatus() & ImageObserver.ABORT) != 0) {
            System.err.println("image fetch aborted or errored");
            throw new Exception("image fetch aborted or errored");
        }

        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int pixel = pixels[j * width + i];
                // Adding x and y back converts to whole-image coordinates, which handleSinglePixel
                // expects before it does its own quadrant shift.
                handleSinglePixel(x + i,
                        y + j,
                        pixel, downImage);
            }
        }
    }

    /**
     * Each side strip is a getSubimage view sharing its quadrant's pixel data, so the quadrants
     * must already be allocated. Left and right strips are row 0 of the lower quadrants, middleX
     * wide; top and bottom strips are column 0 of the right quadrants, middleY tall. For 28 by 28,
     * leftImageUp is original row 14, columns 0 to 13, and bottomImageUp is original column 14,
     * rows 14 to 27.
     */
    private void createSideImages() {
        leftImageUp = lowerLeftImageUp.getSubimage(0, 0, middleX, 1);
        leftImageDown = lowerLeftImageDown.getSubimage(0, 0, middleX, 1);
        rightImageUp = lowerRightImageUp.getSubimage(0, 0, middleX, 1);
        rightImageDown = lowerRightImageDown.getSubimage(0, 0, middleX, 1);

        topImageUp = upperRightImageUp.getSubimage(0, 0, 1, middleY);
        topImageDown = upperRightImageDown.getSubimage(0, 0, 1, middleY);
        bottomImageUp = lowerRightImageUp.getSubimage(0, 0, 1, middleY);
        bottomImageDown = lowerRightImageDown.getSubimage(0, 0, 1, middleY);
    }

    /**
     * Writes the sixteen pieces named by part1; suffixes 1 to 8 run clockwise from the upper-left
     * corner (corner, top, corner, right, corner, bottom, corner, left) for the up image, and D1
     * to D8 repeat that order for the down image. It needs the quadrants from createImages, and an
     * exception from any writeImage stops the remaining writes.
     */
    public synchronized void writeAllImages(String part1)
            throws Exception {

        // Rebuilt on every call so the strips view the current quadrants rather than those of an
        // earlier createImages call.
        createSideImages();

        /* write out the images */
        writeImage(upperLeftImageUp,
                part1,
                "1");

        writeImage(topImageUp,
                part1,
                "2");

        writeImage(upperRightImageUp,
                part1,
                "3");

        writeImage(rightImageUp,
                part1,
                "4");

        writeImage(lowerRightImageUp,
                part1,
                "5");

        writeImage(bottomImageUp,
                part1,
                "6");

        writeImage(lowerLeftImageUp,
                part1,
                "7");

        writeImage(leftImageUp,
                part1,
                "8");
        /********************************************************************/
        writeImage(upperLeftImageDown,
                part1,
                "D1");

        writeImage(topImageDown,
                part1,
                "D2");

        writeImage(upperRightImageDown,
                part1,
                "D3");

        writeImage(rightImageDown,
                part1,
                "D4");

        writeImage(lowerRightImageDown,
                part1,
                "D5");

        writeImage(bottomImageDown,
                part1,
                "D6");

        writeImage(lowerLeftImageDown,
                part1,
                "D7");

        writeImage(leftImageDown,
                part1,
                "D8");
    }

    /**
     * Runs the full pipeline for one component: compName becomes part of every output name, and
     * width and height give the region grabbed from both files.
     */
    public void createImages(String compName, String imageFile1, String imageFile2, int width, int height)
            throws Exception {

        this.height = height;
        this.width = width;
        // Integer halves; with 40 by 40 the quadrants are 20 by 20.
        middleX = this.width / 2;
        middleY = this.height / 2;

        // createImage only starts loading; the pixels are waited for later in the grabPixels call
        // inside handlepixels.
        Image buttonUpImage = Toolkit.getDefaultToolkit().createImage(imageFile1);
        Image buttonDownImage = Toolkit.getDefaultToolkit().createImage(imageFile2);

        // Quadrants must exist before handlepixels runs, since handleSinglePixel writes into them
        // directly.
        upperLeftImageDown = new BufferedImage(middleX, middleY, BufferedImage.TYPE_INT_ARGB);
        upperLeftImageUp = new BufferedImage(middleX, middleY, BufferedImage.TYPE_INT_ARGB);
        upperRightImageDown = new BufferedImage(middleX, middleY, BufferedImage.TYPE_INT_ARGB);
        upperRightImageUp = new BufferedImage(middleX, middleY, BufferedImage.TYPE_INT_ARGB);
        lowerLeftImageDown = new BufferedImage(middleX, middleY, BufferedImage.TYPE_INT_ARGB);
        lowerLeftImageUp = new BufferedImage(middleX, middleY, BufferedImage.TYPE_INT_ARGB);
        lowerRightImageDown = new BufferedImage(middleX, middleY, BufferedImage.TYPE_INT_ARGB);
        lowerRightImageUp = new BufferedImage(middleX, middleY, BufferedImage.TYPE_INT_ARGB);

        /* allocate images for each side */
        leftImageUp = new BufferedImage(middleX, 1, BufferedImage.TYPE_4BYTE_ABGR);
        leftImageDown = new BufferedImage(middleX, 1, BufferedImage.TYPE_4BYTE_ABGR);
        rightImageUp = new BufferedImage(middleX, 1, BufferedImage.TYPE_4BYTE_ABGR);
        rightImageDown = new BufferedImage(middleX, 1, BufferedImage.TYPE_4BYTE_ABGR);
        topImageUp = new BufferedImage(1, middleY, BufferedImage.TYPE_4BYTE_ABGR);
        topImageDown = new BufferedImage(1, middleY, BufferedImage.TYPE_4BYTE_ABGR);
        bottomImageUp = new BufferedImage(1, middleY, BufferedImage.TYPE_4BYTE_ABGR);
        bottomImageDown = new BufferedImage(1, middleY, BufferedImage.TYPE_4BYTE_ABGR);

        /* handle the pixels */
        handlepixels(buttonUpImage, 0, 0, false);
        // The down image fills the Down set; both grabs finish before anything is written, so a
        // failed grab leaves no output.
        handlepixels(buttonDownImage, 0, 0, true);

        /* write out the images */
        writeAllImages(compName);
    }

    /**
     * Deletes the sixteen blobs for compName, building each name exactly as writeImage does:
     * package, then ui_, compName, an underscore and the suffix, so the two methods must change
     * together. This method touches no local file, and a delete that throws skips the ones after
     * it.
     */
    public void deleteImages(String compName)
            throws Exception {

        String imageName = new String("ui_" + compName + "_");

        String fullClassName = new String("com.obviro.evbelix.common.widget.components"
        		+"."
        		+imageName);

        metaClient.deleteObject(fullClassName + "1");
        metaClient.deleteObject(fullClassName + "2");
        metaClient.deleteObject(fullClassName + "3");
        metaClient.deleteObject(fullClassName + "4");
        metaClient.deleteObject(fullClassName + "5");
        metaClient.deleteObject(fullClassName + "6");
        metaClient.deleteObject(fullClassName + "7");
        metaClient.deleteObject(fullClassName + "8");
        metaClient.deleteObject(fullClassName + "D1");
        metaClient.deleteObject(fullClassName + "D2");
        metaClient.deleteObject(fullClassName + "D3");
        metaClient.deleteObject(fullClassName + "D4");
        metaClient.deleteObject(fullClassName + "D5");
        metaClient.deleteObject(fullClassName + "D6");
        metaClient.deleteObject(fullClassName + "D7");
        metaClient.deleteObject(fullClassName + "D8");

    }

    /**
     * Encodes buim as a GIF under IMAGE_SOURCE_DIRECTORY, then stores the file's bytes as a blob
     * keyed by the full class name, reading the bytes back from the file just written.
     */
    private void writeImage(BufferedImage buim,
                            String compName,
                            String suffix)
            throws Exception {

        String imageName = new String("ui_" + compName + "_" + suffix);

        // For compName RedcellSpaceButton and suffix D3 the file is ui_RedcellSpaceButton_D3.gif
        // in that directory.
        String fileName = new String(IOWUIDefaults.IMAGE_SOURCE_DIRECTORY + imageName + ".gif");
        String packageName = "com.obviro.evbelix.common.widget.components";
        String fullClassName = new String(packageName + "." + imageName);

        FileOutputStream fo = new FileOutputStream(
        		fileName);
        GifEncoder gf = new GifEncoder(buim,
        		fo);
        gf.encode();
        fo.close();

        // check to see if it already exists,
        // if it does update it
        // if it does not, commit a new one
        try {
            // Any exception in the lookup, the byte read or the update sends control to the commit
            // branch, which builds a new blob with the same name, the gif type and the same data.
            OWBlob blobMetaData = metaClient.getOWBlob(
            		fullClassName);
            blobMetaData.setData(OWBlobUtility.getFileBytes(
                    fileName));
            metaClient.updateObject(
            		blobMetaData);
        } catch (Exception e) {
            OWBlob blobMetaData = new OWBlob();
            blobMetaData.setType(imageName);
            blobMetaData.setBlobType("gif");
            blobMetaData.setFullClassName(
            		fullClassName);
            blobMetaData.setOriginalFilePath(fileName);
            blobMetaData.setPackageName(
            		packageName);
            blobMetaData.setCategoryName("NONE");
            blobMetaData.setData(OWBlobUtility.getFileBytes(
                    fileName));
            metaClient.commitObject(
            		blobMetaData);
        }
    }

    /**
     * Dices three sample button pairs; an exception in one createImages call skips the calls after
     * it, and the JVM then exits with status 0 either way.
     */
    public static void main(String args[]) {
        OWImageDicer owid = new OWImageDicer();
        try {

            owid.createImages("RedcellSpaceButton",
                    "C:\\winnt\\profiles\\sampleuser\\desktop\\buttons\\button_up.gif",
                    "C:\\winnt\\profiles\\sampleuser\\desktop\\buttons\\button_down.gif",
                    28,28);

        owid.createImages("RedcellSpace2Button",
                    "C:\\winnt\\profiles\\sampleuser\\desktop\\buttons\\button_up5.gif",
                    "C:\\winnt\\profiles\\sampleuser\\desktop\\buttons\\button_down5.gif",
                    28,28
        );
            owid.createImages("RedcellFramework4Button",
                    "C:\\winnt\\profiles\\sampleuser\\desktop\\buttons\\frameworkbutton4up.gif",
                        "C:\\winnt\\profiles\\sampleuser\\desktop\\buttons\\frameworkbutton4down.gif",
                    40,40
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.exit(0);

    }
}
