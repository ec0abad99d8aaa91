package com.we.core.db.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.util.ClassUtils;

/**
 * Stand-in for the maker's bean copier (com.we.core.db): copies the properties that two beans share
 * by name, a number or text turned into the other's type where they differ; a null value is not
 * copied.
 */
public class BeanTransferUtil {

    private static final ConversionService CONVERSION = DefaultConversionService.getSharedInstance();

    public static <T> T toObject(Object source, Class<T> type) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(type);
        copy(source, target);
        return target;
    }

    public static <T> List<T> toList(List<?> sources, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                result.add(toObject(source, type));
            }
        }
        return result;
    }

    public static void copy(Object source, Object target) {
        copy(source, target, false);
    }

    /**
     * Like copy, but a number that is 0 or a boolean that is false counts as not set and is not
     * copied either.
     */
    public static void copySet(Object source, Object target) {
        copy(source, target, true);
    }

    private static void copy(Object source, Object target, boolean setOnly) {
        for (PropertyDescriptor to : BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method write = to.getWriteMethod();
            PropertyDescriptor from = BeanUtils.getPropertyDescriptor(source.getClass(), to.getName());
            if (write == null || from == null || from.getReadMethod() == null) {
                continue;
            }
            Class<?> toType = write.getParameterTypes()[0];
            Class<?> fromType = from.getReadMethod().getReturnType();
            boolean convert = !ClassUtils.isAssignable(toType, fromType);
            if (convert && !(simple(toType) && simple(fromType))) {
                continue;
            }
            try {
                Object value = from.getReadMethod().invoke(source);
                if (value != null && !(setOnly && unset(value))) {
                    write.invoke(target, convert ? CONVERSION.convert(value, toType) : value);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("copy " + to.getName(), e);
            }
        }
    }

    private static boolean unset(Object value) {
        return Boolean.FALSE.equals(value) || value instanceof Number && ((Number) value).doubleValue() == 0;
    }

    private static boolean simple(Class<?> type) {
        return ClassUtils.isPrimitiveOrWrapper(type) || type == String.class;
    }
}
