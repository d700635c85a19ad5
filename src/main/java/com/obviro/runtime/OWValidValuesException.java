/*
 * Signals a property set outside its allowed values, passing the superclass the bean, code 30003,
 * the property name and the quoted allowed values.
 */
package com.obviro.runtime;

import java.io.Serializable;

public class OWValidValuesException extends OWMutatorException
	implements Serializable
{
        public OWValidValuesException( Object bean, String property, String[] validValues )   {
            super( bean, 30003, new String[]{
                property,
                OWValidValuesException.getValues( validValues )
            });
        }


        private static String getValues( String[] values ) {    
            StringBuffer returnVal = new StringBuffer();
			for( int index = 0; index < values.length; index++ ) {
				// Each value is quoted and commas go only between entries, so {a,b} gives "a","b".
				returnVal.append( "\"" + values[ index ] + "\"" );
				if( ( index + 1 ) < values.length )
                {   returnVal.append( "," );    }
			}
			return returnVal.toString();
		}
}
