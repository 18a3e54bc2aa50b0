/*
 * Keeps reusable objects in one free list per registered class, keyed by exact runtime class.
 * getObject takes from the front of a list or creates a new object, and returnObject appends back.
 * Both require register to have been called first.
 */
package cn.edu.gartadex.cm.common.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class ObjectPool {
	
	private final HashMap<Class<?>, LinkedList<Object>> mObjectList;
	
	public ObjectPool() {
		this.mObjectList = new HashMap<Class<?>, LinkedList<Object>>();
	}
	
	public int size(Class<?> clazz) {
		LinkedList<Object> list = mObjectList.get(clazz);
		return list != null ? list.size() : 0;
	}
	
	public void clear() {
		final Iterator<Class<?>> it = mObjectList.keySet().iterator();
		while(it.hasNext()) {
			LinkedList<Object> value = mObjectList.get(it.next());
			value.clear();
		}
	}
	
	/**
	 * Unlike clear, this also removes registrations, so register must be called again before
	 * reuse.
	 */
	public void destroy() {
		final Iterator<Class<?>> it = mObjectList.keySet().iterator();
		while(it.hasNext()) {
			LinkedList<Object> value = mObjectList.get(it.next());
			value.clear();
			it.remove();
		}
	}
	
	public void register(Class<?> clazz) {
		if(!mObjectList.containsKey(clazz)) {
			mObjectList.put(clazz, new LinkedList<Object>());
		}
	}
	
	/**
	 * Only 8192-element byte and int arrays are built here. Other classes need a subclass
	 * override, since a null result makes getObject throw.
	 */
	protected Object create(Class<?> clazz) {
		if(clazz == byte[].class) {
			return new byte[8192];
		} else if(clazz == int[].class) {
			return new int[8192];
		} else {
			return null;
		}
	}
	
	public Object getObject(Class<?> clazz) {
		final LinkedList<Object> list = mObjectList.get(clazz);
		if(list == null) {
			throw new IllegalArgumentException(clazz + " not registered!");
		}
		
		Object obj = list.poll();
		obj = obj != null ? obj : create(clazz);
		if(obj == null) {
			throw new NullPointerException("Maybe you dont overwrite create() method");
		}
		
		return obj;
	}
	
	public boolean returnObject(Object obj) {
		if(obj == null) {
			throw new NullPointerException();
		}
		
		final Class<?> clazz = obj.getClass();
		final LinkedList<Object> list = mObjectList.get(clazz);
		if(list == null) {
			throw new IllegalArgumentException(clazz + " not registered!");
		}
		
		// There is no check for an object already pooled, so returning one twice lets getObject
		// hand it out twice.
		return list.offer(obj);
	}
}
