/*
 * Creates a dynamic proxy for a builder interface whose calls fill in one target object. A call
 * named build returns that object. Any other call sets a field with the method's name, or calls a
 * matching setter, depending on the builder type.
 */
package com.obviro.common.builder;

import java.beans.Statement;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class BuilderFactory {
	//建立者，建立者工厂方法
	private static class BuilderHandler<T> implements InvocationHandler {

		private final IBuilder.BuilderType builderType;

		private final T object;

		public BuilderHandler(IBuilder.BuilderType builderType, T object) {
			this.builderType = builderType;
			this.object = object;
		}

		public Object invoke(Object proxy, Method method, Object[] args)
				throws Exception {
			String name = method.getName();
			if ("build".equals(name)) {
				return object;
			}
			// Every call except build needs args[0] as the value, so methods without parameters
			// are rejected.
			if (method.getParameterTypes().length == 0) {
				throw new UnsupportedOperationException(
						"Builder method must contain one parameter");
			}

			if (IBuilder.BuilderType.FieldBuilder.equals(builderType)) {
				Field field = null;
				try {
					// getDeclaredField finds only fields declared on the object's own class, not
					// inherited ones.
					field = object.getClass().getDeclaredField(name);
				} catch (Exception e) {
					throw new UnsupportedOperationException(
							"Could not find field " + name);
				}
				field.setAccessible(true);
				field.set(object, args[0]);
			} else {
				String methodName = name;
				if (!name.startsWith("set")) {
					// For example, "width" becomes "setWidth", while a name already starting with
					// "set" is used unchanged.
					methodName = "set"+ name.substring(0, 1).toUpperCase()+ name.substring(1);
				}
				Statement st = new Statement(object, methodName, args);
				try {
					st.execute();
				} catch (Exception e) {
					throw new UnsupportedOperationException(object.getClass()+ " is not public or does not contain method "	+ methodName);
				}
			}
			// Returning the proxy lets calls chain, as in builder.width(3).height(4).build().
			return proxy;
		}
	}

	@SuppressWarnings("unchecked")
	public static <T, B extends IBuilder<T>> B create(IBuilder.BuilderType builderType,
			T object, Class<B> builderInterface) {
		return (B) Proxy.newProxyInstance(builderInterface.getClassLoader(),
				new Class<?>[] { builderInterface }, new BuilderHandler<T>(
						builderType, object));
	}
}
