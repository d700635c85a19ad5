/*
 * For a map property, the bean info gives the map's value type as the element type. Here Scores,
 * capitalised as in its getter, gives Integer and not the String key type.
 */
package com.obviro.runtime;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class OWReflectingBeanInfoTest
{
    public static class ScoreBean extends AbstractNPBean
    {
        private Map<String, Integer> scores = new HashMap<String, Integer>();

        public Map<String, Integer> getScores()
        {
            return scores;
        }

        public void setScores(Map<String, Integer> scores)
        {
            this.scores = scores;
        }
    }

    @Test
    public void mapElementTypeIsItsValueType()
    {
        assertEquals(Integer.class.getName(), new ScoreBean().getBaseBeanInfo().getElementType("Scores"));
    }
}
