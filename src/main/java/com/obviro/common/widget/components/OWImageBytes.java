/*
 * Image descriptor carrying raw image bytes, which OWImageBox decodes directly instead of loading
 * from a path.
 */
package com.obviro.common.widget.components;

/**
 * 图像信息封装类
 * @see com.obviro.common.widget.components.OWImageInfo
 */
public class OWImageBytes extends OWImageInfo{
    byte[] bytes ;
    String imageType ;
    String path;
    public OWImageBytes( String path, byte[] bytes, String imageType ){
        this.path = path;
        this.bytes = bytes;
        this.imageType = imageType;
        setImageType(this.imageType);
    }
    /**
     * 返回图片的字节数据
     * @return byte[]
     */
    public byte[] getBytes(){
        return this.bytes;
    }

    /**
     * 返回加上前缀"ow_ibd_"和哈希码的路径
     * @return String 图片的路径
     */
    public String getPath(){
            // Appending this object's identity hash makes the paths, and so equals, differ between
            // instances holding the same bytes; the prefix also means isEmpty is never true here.
            return "ow_ibd_" + this.path + this.hashCode();
    }

}
