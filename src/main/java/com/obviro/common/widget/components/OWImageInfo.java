/*
 * Serializable, cloneable descriptor of where an image comes from: a path, a path kind from the
 * PATH_TYPE constants, and an image type string. OWImageBox and OWImageUtils turn it into an icon.
 * When no bounds were set, getClipBounds loads the image once to learn its size. Equality compares
 * path type, image type and path, with a null matching only a null.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Rectangle;
import java.io.Serializable;

import javax.swing.ImageIcon;

/**
 * 图像信息封装类，由OWImageBox使用
 * @see com.obviro.common.widget.components.IOWRuntimeComponent
 */
public class OWImageInfo implements IOWRuntimeComponent, Serializable, Cloneable{

    public static final int PATH_TYPE_OWCLASSNAME = 0;
    public static final int PATH_TYPE_RELATIVE    = 1;
    public static final int PATH_TYPE_URL         = 2;
    public static final int PATH_TYPE_FILEPATH    = 3;

    private String imageType   ;

    private int pathType       = PATH_TYPE_OWCLASSNAME;

    private boolean empty      =  true;

    private String path;

    //Custom bounds for the loaded image
    private Rectangle clipBounds = null;

    /**
     * Constructor
     */
    public OWImageInfo(){
        // The shorter constructors default to an empty image type and PATH_TYPE_OWCLASSNAME.
        this("" , "", 0 );
    }

    /**
     * Constructor
     * @param path - image path
     */
    public OWImageInfo(String path){
        this(path, "", 0);
    }

    /**
     * Constructor
     * @param path - image path
     * @param imageType - format (jpeg/gif)
     */
    public OWImageInfo(String path, String imageType){
        this(path, imageType, 0);
    }

    /**
     * Constructor
     * @param path - image path
     * @param imageType - format
     * @param pathType - path type (OWClassName/Relative/URL/FilePath)
     */
    public OWImageInfo(String path, String imageType, int pathType){
        this.path = path ;
        this.pathType = pathType ;
        this.imageType = imageType ;
        empty = (path != null && path.trim().length() != 0) ;
    }

    public String getImageType(){
        return this.imageType ;
    }

    public int getPathType(){
        return pathType ;
    }

    public boolean isEmpty(){
        // Computed from getPath, so a subclass that overrides getPath, such as OWImageBytes,
        // decides emptiness; a blank path such as "  " counts as empty.
        String path = getPath();
        return ( path == null || path.trim().length() == 0 ) ;
    }

    public String getPath(){
        return this.path;
    }
    public void setImageType(String imageType){
        this.imageType = imageType;
    }

    public void setPathType(int pathType){
        this.pathType = pathType;
    }

    public void setEmpty(boolean empty){
        this.empty = empty;
    }

    public void setPath(String path){
        this.path = path;
    }

    public Object clone() throws CloneNotSupportedException{
        // Shallow copy: a clone shares the cached clipBounds Rectangle with the original.
        return super.clone();
    }

    public String toString(){

        StringBuffer sb = new StringBuffer();
        sb.append("\nOWImageInfo : ");
        sb.append("\ngetImageType : "+getImageType());
        sb.append("\ngetPath : "+getPath());
        sb.append("\ngetPathType : "+getPathType());
        sb.append("\nisEmpty : "+isEmpty());

        return sb.toString();

    }
    
    /**
     * 设置自定义加载的裁剪图像的边框
     */
    public void setClipBounds(Rectangle bounds){
        this.clipBounds = bounds;
    }
    
    /**
     * 获取自定义的裁剪图像边框，如果为null，则获取图像的边框
     */
    public Rectangle getClipBounds(){
        // The first call without custom bounds loads the image to size bounds at 0,0 and caches
        // them; an empty descriptor or a failed load returns null, and a later call tries again.
        if (!isEmpty() && clipBounds == null) {
            //use the bounds of the actual image
            ImageIcon image = OWImageUtils.getImageIconFromImageInfo( this);
            if (image != null)
                clipBounds = new Rectangle(image.getIconWidth(), image.getIconHeight());
        }
        return clipBounds;
    }

    public boolean equals( Object onj){

        // clipBounds is not compared, and because getPath is used, OWImageBytes instances compare
        // by their generated path.
        if( onj == null || !(onj instanceof OWImageInfo)){
            return false;
        }

        OWImageInfo objInf = (OWImageInfo) onj ;

        if( this.getPathType() == objInf.getPathType()             &&
            ( (this.getImageType() != null &&
                      this.getImageType().equals(objInf.getImageType())  ) ||
                      (this.getImageType() == null && objInf.getImageType() == null) ) &&
           ( ( this.getPath() != null &&
                      this.getPath().equals(objInf.getPath())  ) || ( this.getPath() == null && objInf.getPath()== null ) )
       ){
           return true;
       }
       return false;
    }
}
