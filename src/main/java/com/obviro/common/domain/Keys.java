package com.obviro.common.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Key builder helpers.
 */
public final class Keys
{
    //disable construction
    private Keys()
    {
    }

    /**
     * Builds a friendly and useful string that can be used
     * as a key to objects that can be composite keys.
     * @param keyParts the parts of the key; null parts are skipped
     * @return the parts joined with "|"
     */
    public static String keyFor(Object... keyParts)
    {
        StringBuilder builder = new StringBuilder();
        boolean hasKey = false;
        // The separator is emitted before every part after the first non-null one, whether that
        // part is null or not. ("a", null, "b") gives "a||b", and (null, "a") gives "a".
        for(Object keyPart : keyParts)
        {
            if (hasKey)
            {
                builder.append("|");
            }
            if (keyPart != null)
            {
                hasKey = true;
                // Keyed parts contribute their id() rather than toString().
                if (keyPart instanceof IKeyed)
                {
                    builder.append(((IKeyed)keyPart).id());
                    continue;
                }
                builder.append(keyPart.toString());
            }
        }
        return builder.toString();
    }

	/**
	 * Flattens the parts into one list. A natural-keyed entity adds its whole key, and a single
	 * value object adds its wrapped value.
	 */
	public static List<Object> of(Object...o)
	{
		List<Object> key = new ArrayList<Object>();
		for(Object i:o)
		{
			if(i instanceof NaturalKeyedEntity)
				key.addAll(((NaturalKeyedEntity<?>)i).key());
			else if(i instanceof SingleValueObject)
				key.add(((SingleValueObject<?,?>)i).value());
			else
				key.add(i);
		}
		return key;
	}
}
