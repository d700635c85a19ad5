/*
 * Builds theme beans directly and feeds them properties the way the BOM does, through
 * storeProperty with an OWAttributeValuePair. The one-argument form stores the table properties.
 * The three-argument form, with this test passed as the IOWBOMInternalUseMarker, stores the name
 * properties. Each check then reads the value back through the bean's getter or through getKEY.
 */
package com.obviro.evbelix.common.widget.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import org.junit.Test;

/**
 * The theme beans as the BOM fills them: a null table read for a theme's sub-themes (or a sub-theme's component
 * types) becomes an empty table, and a name stored through the BOM's storeProperty is the bean's key.
 */
public class ThemeBeansTest implements IOWBOMInternalUseMarker
{
    @Test
    public void aNullTableIsStoredAsAnEmptyOne() throws Exception
    {
        Theme theme = new Theme();
        // Stores null as the sub-theme table; the getter must still return a non-null table, and
        // that table must be empty.
        theme.storeProperty(new OWAttributeValuePair(Theme.OW_SUBTHEMES_NM, null));
        assertNotNull(theme.getSubThemes());
        assertTrue(theme.getSubThemes().isEmpty());

        SubTheme subTheme = new SubTheme();
        // The same rule is checked on a second bean type, this time with the component type table.
        subTheme.storeProperty(new OWAttributeValuePair(SubTheme.OW_COMPONENTTYPEINFO_NM, null));
        assertNotNull(subTheme.getComponentTypeInfo());
        assertTrue(subTheme.getComponentTypeInfo().isEmpty());
    }

    @Test
    public void aNameStoredByTheBomIsTheKey() throws Exception
    {
        ImageInfo image = new ImageInfo();
        // The three-argument call passes this test as the marker; the base name stored this way
        // must then come back from getKEY.
        image.storeProperty(new OWAttributeValuePair(ImageInfo.OW_BASENAME_NM, "logo"), false, this);
        assertEquals("logo", image.getKEY());

        Theme theme = new Theme();
        // On a Theme the key follows the stored name rather than the base name.
        theme.storeProperty(new OWAttributeValuePair(Theme.OW_NAME_NM, "Dark"), false, this);
        assertEquals("Dark", theme.getKEY());
    }
}
