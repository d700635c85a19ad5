/*
 * Button-derived component that draws a single image and offers several layouts: natural size,
 * stretched to fill, scaled with its aspect ratio kept, or tiled, each optionally centered. Images
 * arrive as ImageIcons through setImage, or as OWImageInfo descriptors that are decoded from bytes
 * or loaded through OWBlob. Per-state descriptors feed the button's disabled, pressed, rollover
 * and selected icons. On every paint the icon from getCurrentStateIcon becomes the drawn image; a
 * MediaTracker waits for it to load, and its size becomes the preferred and minimum size. That
 * size is then laid out according to stretchType and isCenter.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGImageBox;
import com.obviro.runtime.OWBlob;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.event.ActionListener;

import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.border.EmptyBorder;

import org.apache.log4j.Logger;

/**
 * 图像组件,用来显示图片
 * @see com.obviro.common.widget.components.OWAbstractButton
 * @see com.obviro.common.widget.components.interfaces.IOWGButton
 * @see com.obviro.common.widget.components.interfaces.IOWGImageBox
 */
public class OWImageBox extends OWAbstractButton implements IOWGImageBox, IOWGButton{

    private static final Logger log = Logger.getLogger(OWImageBox.class);

    /**
     * Natural image size in pixels, refreshed from the loaded image by setMediaTracker on each
     * paint; it stays 0 until the first paint and can be -1 when AWT does not yet know the size.
     */
    private int imageHeight = 0 ;
    private int imageWidth  = 0 ;
    /**
     * Only stored and returned; setZIndex keeps it at 0 or above.
     */
    private int zIndex = 0 ;
    private boolean isCenter = false ;
    /**
     * Layout mode read by paint: 1 fills the content area, 2 scales keeping the aspect ratio, 3
     * tiles, and any other value draws at natural size.
     */
    private int stretchType = 0;
    /**
     * AWT image that paint draws, taken from the last ImageIcon seen by paint; it keeps the
     * previous image when the current icon is not an ImageIcon.
     */
    private Image image = null;

    //place holder  for image
    private OWImageInfo imageInfo = null;

    /**
     * Constructor
     */
    public OWImageBox(){
        // The border is replaced after updateUI, so the UI delegate's border does not shrink the
        // content area and insets start at zero.
        updateUI();
        this.setBorder(new EmptyBorder(0,0,0,0));
    }
    /**
     * 重写isFocusable()<br>
     * @return boolean
     */
    public boolean isFocusable(){
        // Focus is offered only when at least one ActionListener is registered, so focus traversal
        // passes over an image box nobody reacts to.
        ActionListener[] listeners = getListeners(ActionListener.class);
        if(listeners != null && listeners.length > 0){
            return true;
        }
        return false;
    }
    /**
     *
     * @return Icon
     */
    public Icon getDisabledIcon() {
        Icon ic = super.getDisabledIcon();
        Icon i  = super.getIcon();
        // When no ImageIcon disabled icon is set but the normal icon is an ImageIcon, a grayed
        // copy is built with GrayFilter; it is rebuilt on every call and not stored, and every
        // other case returns the superclass value unchanged.
        if( (ic == null || !(ic instanceof ImageIcon)) &&  i != null && i instanceof ImageIcon){
            ic = new ImageIcon(GrayFilter.createDisabledImage(((ImageIcon)i).getImage()));
        }
        return ic;
    }

    /**
     * 重写paint()
     * @param g Graphics
     */
    public void paint(Graphics g){

        ImageIcon myimage = null;
        Icon originalGeneratedIcon = null;
        try{
            // Each paint refreshes the drawn image from getCurrentStateIcon, which also reloads
            // its size through setMediaTracker and resets the preferred and minimum size.
            originalGeneratedIcon = getCurrentStateIcon();
            if( originalGeneratedIcon instanceof ImageIcon ){
                myimage = (ImageIcon) originalGeneratedIcon;
                setPaintImage(myimage);
            }
        }catch(Exception npe){
            npe.printStackTrace();
            Icon errIcon = getCurrentStateIcon();
            if(errIcon != null){
                System.out.println("OWImageBox: Error image is : "+ errIcon.getClass().getName()) ;
            }else{
                System.out.println("OWImageBox: Error image is null");
            }
        }

        // An opaque box paints the full background itself, including the inset area, and keeps
        // contentAreaFilled in step with its opacity.
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0,this.getWidth(), this.getHeight());

            setContentAreaFilled(true);
        } else {
            setContentAreaFilled(false);
        }
        // Nothing more is drawn before any ImageIcon has been seen.
        if( image == null){
            return;
        }

        Insets insets = this.getInsets();
        // The content area is the component minus its insets, clamped at 0 so a box smaller than
        // its insets yields no negative sizes.
        int cW = this.getWidth() - insets.left - insets.right  ;
        int cH = this.getHeight() - insets.top - insets.bottom ;

        if( cW < 0 ){
            cW = 0 ;
        }
        if( cH < 0 ){
            cH = 0 ;
        }

        // Unknown (-1) image sizes become 0 here.
        int imageW = ( imageWidth > 0 ) ? imageWidth : 0  ;
        int imageH = ( imageHeight > 0 ) ? imageHeight :0 ;

        if (log.isTraceEnabled())
            log.trace("OWImageBox/paint  cW=" + cW + " cH=" + cH + " imageW=" + imageW + " imageH=" + imageH);

        //tile image
        if (this.stretchType == 3) {
            // an image without a valid size cannot be tiled
            if (imageWidth <= 0 || imageHeight <= 0) {
                return;
            }

            // in case the image is centered and tiled a last gap may occur in the middle unfilled space.
            int xcoor = 0 ;
            int ycoor = 0 ;
            int deltaW = 0 ;
            int deltaH = 0 ;
            // Centering shifts the tile grid by half the space left after whole tiles: cH=100 with
            // 30-pixel tiles covers 90, so deltaH=5; when not even one tile fits, the shift stays
            // 0.
            if( this.isCenter ){

                int myforheight = cH / imageH * imageH ;
                int myforwidth  = cW / imageW * imageW ;

                deltaH = ( cH - myforheight ) / 2  ;
                deltaW = ( cW - myforwidth ) / 2  ;

                if( deltaH < 0 || myforheight == 0 ){
                    deltaH = 0 ;
                }
                if( deltaW < 0 || myforwidth == 0 ){
                    deltaW = 0 ;
                }

                xcoor = deltaW ;
                ycoor = deltaH ;
            }


            // Columns are drawn left to right and each column top to bottom, so the last row and
            // column may be clipped at the edge; without centering, cW=70, cH=100 and a 30x30 tile
            // give columns at x=0,30,60 and rows at y=0,30,60,90.
            while ( xcoor + deltaW*2  < cW) {
                g.drawImage(image, xcoor + insets.left , ycoor + insets.top, this);
                while ( ycoor + (imageH + deltaH*2) < cH ) {
                    ycoor = ycoor + imageH ;
                    g.drawImage(image, xcoor + insets.left , ycoor + insets.top, this);
                }
                // The row position is reset before the next column starts.
                ycoor = deltaH ;
                xcoor = xcoor + imageW;
            }
            return;

        } else if (this.stretchType == 1) {
            // stretch to the whole content area
            imageW = cW;
            imageH = cH;
        } else if (this.stretchType == 2) {
            // stretch keeping the aspect ratio

            double scaleX = 0;
            double scaleY = 0;

            //try to find out xScale
            if(imageW > 0 && imageH > 0){
                // Aspect ratios are compared as width/height; a missing image size or an empty
                // content area draws nothing.
                scaleX = (double)imageW / imageH;
            }else{
                return ;
            }

            if( cW > 0 && cH > 0){
                scaleY = (double)cW / cH;
            }else{
                return ;
            }

            // An image relatively narrower than the area is fitted to the height, otherwise to the
            // width: a 200x100 image in a 300x300 area has ratio 2.0 against 1.0 and becomes
            // 300x150, while a 100x200 image becomes 150x300.
            if( scaleX < scaleY ){    // image  < container

                imageW = (imageW * cH) / imageH;
                imageH = cH ;

                if (log.isTraceEnabled())
                    log.trace( " image < container image=" + scaleX + "  container=" + scaleY );
            }else{                    //container < image or  container == image
                imageH  =  (imageH * cW)/ imageW;
                imageW = cW ;
            }

        }

        //calculate X,Y for all the other options
        int myX = 0 ;
        int myY = 0 ;
        // Full stretch already fills the area, so centering applies only to the other modes.
        if( this.stretchType != 1 && this.isCenter ){

            // The offset halves the space left after the left inset and the image; a negative
            // result, from an image larger than the box, is clamped so the image starts at the
            // content origin. Width 300, no insets and a 150-wide image give myX=75.
            int myCanvasX = ( this.getWidth() - insets.left - imageW ) / 2 ;
            int myCanvasY = ( this.getHeight() - insets.top - imageH ) / 2 ;

            myX = insets.left + (myCanvasX > 0 ? myCanvasX : 0) ;
            myY = insets.top  + (myCanvasY > 0 ? myCanvasY : 0) ;

            if (log.isTraceEnabled())
                log.trace("OWImageBox/paint X=" + myX + " Y=" + myY +" W=" + imageW + " H=" + imageH);
        }else{
            myX = insets.left ;
            myY = insets.top ;
        }
        // An icon that is not an ImageIcon paints itself at the computed position and at its own
        // size; otherwise the image is scaled to imageW by imageH.
        if(originalGeneratedIcon != null && !(originalGeneratedIcon instanceof ImageIcon)){
            originalGeneratedIcon.paintIcon(this,g,myX,myY);
        }else
        g.drawImage(this.image, myX , myY , imageW , imageH, this);
    }

    /**
     * 重写imageUpdate()
     * @param img Image
     * @param infoflags int
     * @param x int
     * @param y int
     * @param w int
     * @param h int
     * @return boolean
     */
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int w, int h){

        //                0x02                   Height
        //               0x01                   Width
        if( ( infoflags & 0x30 ) != 0 ){         //ready to draw
            // In ImageObserver flags, 0x30 is FRAMEBITS or ALLBITS, so the box repaints once a
            // frame or the whole image is available.
            this.repaint();
        }
        // 0xA0 is ALLBITS or ABORT; returning false then tells the image producer that no further
        // updates are wanted.
        if( ( infoflags & 0xA0 ) != 0 ){
            return false ;
        }else{
            return true ;
        }
    }

    /**
     * 重写update()，在此仅仅调用paint()
     * @param g Graphics
     */
    public void update(Graphics g){
        // Delegates straight to paint, which fills its own background when opaque.
        this.paint(g);
    }

    //
    //   Methods due to implementation of interface IOWGImageBox
    //
    // --------------------------------------------------------

    /**
     * 返回图片的高度
     * @return
     */
    public int getImageHeight(){
        return imageHeight ;
    }

    /**
     * 返回图片的宽度
     * @return
     */
    public int getImageWidth(){
        return imageWidth ;
    }

    /**
     * 设置图片是否居中显示
     * @param isCenter boolean
     */
    public void setCenter(boolean isCenter){
        this.isCenter = isCenter;
        repaint();
    }

    /**
     * 返回图片是否居中
     * @return boolean
     */
    public boolean isCenter(){
        return this.isCenter ;
    }

    /**
     * 返回拉伸的类型
     * @return int
     */
    public int getStretch(){
        return stretchType ;
    }

    /**
     * 设置拉伸的类型
     * @param stretchType int
     */
    public void setStretch( int stretchType ){
        this.stretchType = stretchType ;
        this.repaint();
        if (log.isTraceEnabled())
            log.trace("OWImageBox  setStretch() value=" + stretchType);
    }
    /**
     * 返回图片<br>
     * 为 getIcon() 的再封装
     * @return ImageIcon
     */
    public ImageIcon getImage( ){
        // The cast throws ClassCastException when the icon is not an ImageIcon; a null icon
        // returns null.
        return (ImageIcon)this.getIcon();
    }

    /**
     * 设置图片<br>
     * 为 setIcon() 的再封装
     * @param ii ImageIcon
     */
    public void setImage( ImageIcon ii ){
        this.setIcon( ii );
    }

    /**
     * @param image ImageIcon
     */
    private void setImageInternal(ImageIcon image ){
        this.setIcon( image );
    }

    /**
     * 设置ImageInfo<br>
     * 此处提供ImageInfo只提供了路径信息，所以在setImageInfo()函数中，得到实际的ImageIcon,并通过setIcon()设置
     * @param ii OWImageInfo
     */
    public void setImageInfo( OWImageInfo ii ){

        try {
            // The descriptor is kept before loading, so getImageInfo returns it even when loading
            // fails.
            this.imageInfo = ii;
            ImageIcon myimage = null;
            // Byte-array descriptors are decoded directly; any other descriptor is read through
            // OWBlob from its path and image type.
            if( ii instanceof OWImageBytes){
                myimage = new ImageIcon(((OWImageBytes)ii).getBytes());
            }else{
                OWBlob owimage = new OWBlob(this.imageInfo.getPath(), this.imageInfo.getImageType());
                myimage = new ImageIcon(owimage.getData());
            }
            if(myimage ==null){
                System.out.println("Image info is null");
            }
            setImageInternal(myimage);
        } catch(Exception exc){
            exc.printStackTrace();
            // Any load failure, including a null descriptor, is rethrown as an unchecked exception
            // after the cause is printed.
            throw new RuntimeException("Invalid imageinfo set in OWImageBox...");
        }
    }

    /**
     * 返回ImageInfo
     * @return OWImageInfo
     */
    public OWImageInfo getImageInfo(  ){
        return this.imageInfo;
    }

    /**
     * 返回图片的 index 编号
     * @return 图片的 index 编号
     */
    public int getZIndex(){
        return zIndex;
    }

    /**
     * 设置图片的 index 编号
     * @param index int
     */
    public void setZIndex(int zIndex){
        // Negative values are clamped: setZIndex(-3) stores 0.
        if(zIndex < 0){
            this.zIndex = 0;
        }else{
            this.zIndex = zIndex;
        }
    }

    /**
     * 设置paint用的图片
     * @param image
     */
    private void setPaintImage( ImageIcon image ){
        // A null icon leaves the previous image and its sizes in place.
        if(image!=null){
            this.image = image.getImage() ;
            setMediaTracker();
        }
    }

    /**
     * 等待图片加载完成，并按图片大小设置首选和最小尺寸
     */
    private void setMediaTracker() {
        // Blocks the caller, here paint, until the image is loaded, has failed or the wait is
        // interrupted; an interrupt is printed and the sizes read below may then still be -1.
        MediaTracker tracker = new MediaTracker(this);
        tracker.addImage(this.image, 0);
        try {
            tracker.waitForID(0);
        } catch (InterruptedException exc) {
            exc.printStackTrace();
        }
        imageWidth = this.image.getWidth(this);
        imageHeight = this.image.getHeight(this);
        Dimension d = new Dimension(imageWidth, imageHeight);
        // Preferred and minimum size follow the natural image size, so layouts resize the box when
        // the image changes.
        setPreferredSize(d);
        setMinimumSize(d);
        if (log.isTraceEnabled())
            log.trace("OWImageBox setMediaTracker() wid=" + imageWidth + " height=" + imageHeight);
    }


    public char getMnemonicChar(){
        // The mnemonic key code is returned as a char; since setMnemonic(char) uppercases a to z,
        // setMnemonicChar('s') reads back as 'S'.
        return (char) this.getMnemonic();
    }
    public void setMnemonicChar(char mnemonicChar){
        this.setMnemonic(mnemonicChar);
    }
    
    //
    // Image info accessors
    //
    OWImageInfo disabledImageInfo = null;
    /**
     * Each state setter keeps the descriptor for its getter and converts it with
     * OWImageUtils.getImageIconFromImageInfo into the matching button icon; if the disabled
     * conversion yields no ImageIcon, getDisabledIcon falls back to a grayed copy of an ImageIcon
     * main icon.
     */
    public void setDisabledImageInfo(OWImageInfo disabledImageInfo) {
        this.disabledImageInfo = disabledImageInfo;
        super.setDisabledIcon( OWImageUtils.getImageIconFromImageInfo(disabledImageInfo) );
    }
    public OWImageInfo getDisabledImageInfo(){
        return disabledImageInfo;
    }
    
    OWImageInfo pressedImageInfo = null;
    public void setPressedImageInfo(OWImageInfo pressedImageInfo) {
        this.pressedImageInfo = pressedImageInfo;
        super.setPressedIcon( OWImageUtils.getImageIconFromImageInfo(pressedImageInfo) );
    }
    public OWImageInfo getPressedImageInfo(){
        return pressedImageInfo;
    }
    
    OWImageInfo rolloverImageInfo = null;
    public void setRolloverImageInfo(OWImageInfo rolloverImageInfo) {
        this.rolloverImageInfo = rolloverImageInfo;
        super.setRolloverIcon( OWImageUtils.getImageIconFromImageInfo(rolloverImageInfo) );
    }
    public OWImageInfo getRolloverImageInfo(){
        return rolloverImageInfo;
    }
    
    OWImageInfo selectedImageInfo = null;
    public void setSelectedImageInfo(OWImageInfo selectedImageInfo) {
        this.selectedImageInfo = selectedImageInfo;
        super.setSelectedIcon( OWImageUtils.getImageIconFromImageInfo(selectedImageInfo) );
    }
    public OWImageInfo getSelectedImageInfo(){
        return selectedImageInfo;
    }
    
    OWImageInfo disabledSelectedImageInfo = null;
    public void setDisabledSelectedImageInfo(OWImageInfo disabledSelectedImageInfo) {
        this.disabledSelectedImageInfo = disabledSelectedImageInfo;
        super.setDisabledSelectedIcon( OWImageUtils.getImageIconFromImageInfo(disabledSelectedImageInfo) );
    }
    public OWImageInfo getDisabledSelectedImageInfo(){
        return disabledSelectedImageInfo;
    }
    
    OWImageInfo rolloverSelectedImageInfo = null;
    public void setRolloverSelectedImageInfo(OWImageInfo rolloverSelectedImageInfo) {
        this.rolloverSelectedImageInfo = rolloverSelectedImageInfo;
        super.setRolloverSelectedIcon( OWImageUtils.getImageIconFromImageInfo(rolloverSelectedImageInfo) );
    }
    public OWImageInfo getRolloverSelectedImageInfo(){
        return rolloverSelectedImageInfo;
    }

}
