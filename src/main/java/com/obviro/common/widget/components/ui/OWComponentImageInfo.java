/*
 * Plain serializable bean whose setters store any value unchecked, zero or negative sizes
 * included. With no serialVersionUID declared, Java derives one from the class's shape, so
 * changing its fields stops objects saved earlier from being read back.
 */
package com.obviro.common.widget.components.ui;

import java.io.Serializable;

/**
 * An image set of the themes (imageInfo.dat): the base name of its images, the size of one image
 * and the colour value drawn transparent.
 */
public class OWComponentImageInfo implements Serializable
{
    private String baseImageName;
    private int imageWidth;
    private int imageHeight;
    private int transparencyValue;

    public String getBaseImageName()
    {
        return baseImageName;
    }

    public void setBaseImageName(String baseImageName)
    {
        this.baseImageName = baseImageName;
    }

    public int getImageWidth()
    {
        return imageWidth;
    }

    public void setImageWidth(int imageWidth)
    {
        this.imageWidth = imageWidth;
    }

    public int getImageHeight()
    {
        return imageHeight;
    }

    public void setImageHeight(int imageHeight)
    {
        this.imageHeight = imageHeight;
    }

    public int getTransparencyValue()
    {
        return transparencyValue;
    }

    public void setTransparencyValue(int transparencyValue)
    {
        this.transparencyValue = transparencyValue;
    }

    public String toString()
    {
        // Returns null until a base image name is set.
        return baseImageName;
    }
}
