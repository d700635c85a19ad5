/*
 * Wraps primitive values together with their primitive class and converts between primitive
 * classes and their wrapper classes. The of factories autobox the value and store the primitive
 * class beside it, because the box alone only shows the wrapper class. convertPrimitives then
 * unwraps those holders back into plain boxed values.
 */
package com.obviro.common.binder;

public final class Primitives {
	private Primitives() {}

	public static class Primitive {
		private final Class<?> primitiveType;
		private final Object primitive;

		private Primitive(Object primitive, Class<?> primitiveType) {
			this.primitive = primitive;
			this.primitiveType = primitiveType;
		}

		@Override
		public boolean equals(Object o) {
			if(o instanceof Primitive) {
				Primitive other = (Primitive) o;
				return primitive.equals(other.primitive) && primitiveType.equals(other.primitiveType);
			}
			// A non-Primitive argument matches when it equals the wrapped value and is an instance
			// of the wrapper for the stored type. For example, of(5) equals Integer.valueOf(5),
			// but it does not equal Long.valueOf(5).
			return o != null && o.equals(primitive) && o.getClass().equals(classFor(primitiveType));
		}
		
		public Object getPrimitive() {
			return primitive;
		}
		
		public Class<?> getType() {
			return primitiveType;
		}
	}
	
	/**
	 * Only the eight value primitives are mapped. Any other class, including void.TYPE or a
	 * wrapper class itself, gives null, and a null argument throws NullPointerException.
	 */
	public static Class<?> classFor(Class<?> primitive) {	
		if(primitive.equals(Integer.TYPE)) {
			return Integer.class;
		} else if(primitive.equals(Boolean.TYPE)) {
			return Boolean.class;
		} else if(primitive.equals(Long.TYPE)) {
			return Long.class;
		} else if(primitive.equals(Character.TYPE)) {
			return Character.class;
		} else if(primitive.equals(Byte.TYPE)) {
			return Byte.class;
		} else if(primitive.equals(Short.TYPE)) {
			return Short.class;
		} else if(primitive.equals(Float.TYPE)) {
			return Float.class;
		} else if(primitive.equals(Double.TYPE)) {
			return Double.class;
		}
		
		return null;
	}
	
	public static Object[] convertPrimitives(Object[] args) {
		// Writes into a new array of the same length and leaves the input untouched, so an empty
		// input gives an empty array.
		Object[] revisedArgs = new Object[args.length];
		for(int i = 0; i < revisedArgs.length; i++) {
			if(args[i] instanceof Primitive) {
				revisedArgs[i] = ((Primitive) args[i]).getPrimitive();
			} else {
				revisedArgs[i] = args[i];
			}
		}
		return revisedArgs;
	}

	public static Object of(int value) {
		return new Primitive(value, Integer.TYPE);
	}

	public static Object of(boolean value) {
		return new Primitive(value, Boolean.TYPE);
	}

	public static Object of(long value) {
		return new Primitive(value, Long.TYPE);
	}

	public static Object of(char value) {
		return new Primitive(value, Character.TYPE);
	}

	public static Object of(byte value) {
		return new Primitive(value, Byte.TYPE);
	}

	public static Object of(short value) {
		return new Primitive(value, Short.TYPE);
	}

	public static Object of(float value) {
		return new Primitive(value, Float.TYPE);
	}

	public static Object of(double value) {
		return new Primitive(value, Double.TYPE);
	}
}
