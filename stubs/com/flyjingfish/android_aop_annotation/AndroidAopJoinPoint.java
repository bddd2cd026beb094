// Stands in for AndroidAOP's AndroidAopJoinPoint (androidaop-annotation 2.x): runs a woven method's aspects in order, then its original body.
package com.flyjingfish.android_aop_annotation;

import android.util.Log;

import com.flyjingfish.android_aop_annotation.base.BasePointCut;
import com.flyjingfish.android_aop_annotation.base.BasePointCutCreator;
import com.flyjingfish.android_aop_annotation.base.MatchClassMethod;
import com.flyjingfish.android_aop_annotation.base.MatchClassMethodCreator;
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Aspects are found by the naming rule of the generated creators: the creator of a point-cut annotation
 * {@code a.b.Anno} is {@code a.b.Anno$$AndroidAopClass}, that of a match aspect {@code a.b.XAspect} is
 * {@code a.b.XAspect$$AndroidAopClass}. Annotation aspects run first (in the order the method declares
 * them), then the match aspects (in the order given), then the original body.
 */
public class AndroidAopJoinPoint {
    private static final String TAG = "AndroidAopJoinPoint";
    private static final String CREATOR_SUFFIX = "$$AndroidAopClass";
    /** Creator instances by creator class name; {@link #NONE} marks a name without creator. */
    private static final Map<String, Object> CREATORS = new ConcurrentHashMap<>();
    private static final Object NONE = new Object();

    private final Class<?> targetClass;
    private final String methodName;
    private final String proxyMethodName;
    private final Object target;
    private String[] cutMatchClassNames = new String[0];
    private Class<?>[] argClasses = new Class<?>[0];
    private String[] paramNames = new String[0];
    private Class<?> returnClass;
    private InvokeMethod invokeMethod;
    private volatile List<Link> links;
    private AopMethod aopMethod;

    /** {@code key} names the woven method's InvokeMethod class; {@code lambda} is true for a woven lambda body. */
    public AndroidAopJoinPoint(String key, Class<?> targetClass, String methodName, String proxyMethodName,
                               boolean lambda, Object target) {
        this.targetClass = targetClass;
        this.methodName = methodName;
        this.proxyMethodName = proxyMethodName;
        this.target = target;
    }

    public void setCutMatchClassNames(String[] cutMatchClassNames) {
        this.cutMatchClassNames = cutMatchClassNames == null ? new String[0] : cutMatchClassNames;
    }

    public void setArgClasses(Class<?>[] argClasses) {
        this.argClasses = argClasses == null ? new Class<?>[0] : argClasses;
    }

    public void setParamNames(String[] paramNames) {
        this.paramNames = paramNames == null ? new String[0] : paramNames;
    }

    public void setReturnClass(Class<?> returnClass) {
        this.returnClass = returnClass;
    }

    /** {@code suspend} is true for a Kotlin suspend function (none is woven in this tree). */
    public void setInvokeMethod(InvokeMethod invokeMethod, boolean suspend) {
        this.invokeMethod = invokeMethod;
    }

    /**
     * Runs the aspects and the original body with {@code args}; returns the outermost result, or the zero
     * value of a primitive return type when an aspect skipped the body and returned null.
     */
    public Object joinPointExecute(Object[] args, Object continuation) {
        List<Link> chain = links();
        Object result = new Step(chain, 0, args == null ? new Object[0] : args).proceed();
        if (result == null && returnClass != null && returnClass.isPrimitive() && returnClass != void.class) {
            result = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(returnClass, 1), 0);
        }
        return result;
    }

    private List<Link> links() {
        List<Link> chain = links;
        if (chain == null) {
            synchronized (this) {
                chain = links;
                if (chain == null) {
                    Method method = findMethod(methodName);
                    if (method == null) {
                        method = findMethod(proxyMethodName);
                    }
                    aopMethod = new AopMethod(method, paramNames);
                    chain = new ArrayList<>();
                    if (method != null) {
                        for (Annotation annotation : method.getAnnotations()) {
                            Object creator = creator(annotation.annotationType().getName());
                            if (creator instanceof BasePointCutCreator) {
                                chain.add(new Link(((BasePointCutCreator) creator).newInstance(), annotation, null));
                            }
                        }
                    }
                    for (String matchClassName : cutMatchClassNames) {
                        Object creator = creator(matchClassName);
                        if (creator instanceof MatchClassMethodCreator) {
                            chain.add(new Link(null, null, ((MatchClassMethodCreator) creator).newInstance()));
                        } else {
                            Log.w(TAG, "no creator for match aspect " + matchClassName);
                        }
                    }
                    links = chain;
                }
            }
        }
        return chain;
    }

    private Method findMethod(String name) {
        for (Class<?> c = targetClass; c != null && name != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredMethod(name, argClasses);
            } catch (NoSuchMethodException ignored) {
                // next: a superclass
            }
        }
        return null;
    }

    private static Object creator(String aspectOrAnnotationName) {
        String name = aspectOrAnnotationName + CREATOR_SUFFIX;
        Object creator = CREATORS.get(name);
        if (creator == null) {
            try {
                creator = Class.forName(name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException | LinkageError e) {
                creator = NONE;
            }
            CREATORS.put(name, creator);
        }
        return creator;
    }

    /** One aspect of the chain: a point-cut aspect with its annotation, or a match aspect. */
    private static final class Link {
        final BasePointCut<?> pointCut;
        final Annotation annotation;
        final MatchClassMethod match;

        Link(BasePointCut<?> pointCut, Annotation annotation, MatchClassMethod match) {
            this.pointCut = pointCut;
            this.annotation = annotation;
            this.match = match;
        }
    }

    /** The join point handed to the aspect before {@code index}; proceeding runs the aspect at {@code index}. */
    private final class Step implements ProceedJoinPoint {
        private final List<Link> chain;
        private final int index;
        private final Object[] args;

        Step(List<Link> chain, int index, Object[] args) {
            this.chain = chain;
            this.index = index;
            this.args = args;
        }

        @Override
        public Object[] getArgs() {
            return args;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public Object proceed() {
            if (index >= chain.size()) {
                return invokeMethod.invoke(target, args);
            }
            Link link = chain.get(index);
            Step next = new Step(chain, index + 1, args);
            if (link.pointCut != null) {
                return ((BasePointCut) link.pointCut).invoke(next, link.annotation);
            }
            return link.match.invoke(next, methodName);
        }

        @Override
        public Object getTarget() {
            return target;
        }

        @Override
        public AopMethod getTargetMethod() {
            return aopMethod;
        }
    }
}
