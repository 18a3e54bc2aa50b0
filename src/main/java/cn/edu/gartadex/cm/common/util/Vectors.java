/*
 * Small membership and lookup helpers over arrays, collections and character sequences, plus
 * builders that turn varargs or arrays into a HashSet. The object overloads rely on the two
 * indexOf methods that take a Comparator. A match there is reference equality first, then equals,
 * or compare returning 0 when a comparator is given. The int overloads test plain equality only.
 */
package cn.edu.gartadex.cm.common.util;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class Vectors {
    /**
     * Returns a set containing the given element and the further elements.
     * 
     * @param element
     *            the set's element
     * @param elements
     *            the set's further elements
     */
    public static <T> Set<T> asSet(T element, T... elements) {
        // The first element is always added, even when null, and repeated values collapse, so
        // asSet(1, 1, 2) has two members.
        Set<T> set = new HashSet<T>();
        set.add(element);

        // A null varargs array, as from asSet(x, (Object[]) null), yields a set holding just the
        // single element.
        if (elements == null) {
            return set;
        }

        for (T t : elements) {
            set.add(t);
        }
        return set;
    }

    public static <T> Set<T> asSet(T[] elements) {
        Set<T> set = new HashSet<T>();
        // Null or empty input returns the immutable shared empty set instead of the HashSet built
        // above, so adding to that result throws UnsupportedOperationException.
        if (elements == null || elements.length == 0) {
            return Collections.emptySet();
        }

        for (T t : elements) {
            set.add(t);
        }
        return set;
    }

    public static boolean in(int v, int test0, int test1) {
        return (v == test0) || (v == test1);
    }

    public static boolean in(int v, int test0, int test1, int test2) {
        return (v == test0) || (v == test1) || (v == test2);
    }

    public static boolean in(int v, int test0, int test1, int test2, int test3) {
        return (v == test0) || (v == test1) || (v == test2) || (v == test3);
    }

    /**
     * v is compared with each char's numeric code, so in('a', "abc") and in(97, "abc") are both
     * true.
     */
    public static boolean in(int v, CharSequence chars) {
        int len = chars.length();
        for (int i = 0; i < len; ++i) {
            if (v == chars.charAt(i)) {
                return true;
            }
        }

        return false;
    }

    public static boolean in(int v, int[] array) {
    	return indexOf(v, array) != -1;
    }
    
    public static int indexOf(int v, int[] array) {
        for (int i = 0; i < array.length; ++i) {
            if (v == array[i]) {
                return i;
            }
        }

        return -1;
    }
    
    public static <T> boolean in(T v, T[] array) {
    	return indexOf(v, array) != -1;
    }
    
    public static <T> int indexOf(T v, T[] array) {
    	return indexOf(v, array, null);
    }
    
    public static <T> boolean in(T v, T[] array, Comparator<? super T>  comparator) {
    	return indexOf(v, array, comparator) != -1;
    }
    
    /**
     * A null v matches only a null entry, through ==. The comparator and equals run only when v is
     * not null, though the entry passed to them may itself be null.
     */
    public static <T> int indexOf(T v, T[] array, Comparator<? super T>  comparator) {
        for (int i = 0; i < array.length; ++i) {
            T it = array[i];
            if (v == it) {
                return i; 
            } 
            
            if (v != null) {
	            if (comparator == null) {
	            	if (v.equals(it)) {
		            	return i;
		            }
	            } else {
	            	if (comparator.compare(v, it) == 0) {
	            		return i;
	            	}
	            }
            }
        }

        return -1;
    }
    
    /**
     * This overload delegates to the collection's own contains and does not use the indexOf walk
     * below.
     */
    public static <T> boolean in(T v, Collection<T> array) {
    	return array.contains(v);
    }
    
    public static <T> boolean in(T v, Collection<T> array, Comparator<? super T>  comparator) {
    	return indexOf(v, array, comparator) != -1;
    }
    
    /**
     * The result is the position in iteration order, so for a HashSet the index only describes
     * this one traversal.
     */
    public static <T> int indexOf(T v, Collection<T> array, Comparator<? super T>  comparator) {
    	int i = 0;
        Iterator<T> iterator = array.iterator();
        while (iterator.hasNext()) {
            T it = iterator.next();
            if (v == it) {
                return i; 
            } 
 
            if (v != null) {
	            if (comparator == null) {
	            	if (v.equals(it)) {
		            	return i;
		            }
	            } else {
	            	if (comparator.compare(v, it) == 0) {
	            		return i;
	            	}
	            }
            }
            
            // The counter advances only after a non-matching element, which keeps i equal to the
            // current element's position.
            ++i;
        }

        return -1;
    }
}
