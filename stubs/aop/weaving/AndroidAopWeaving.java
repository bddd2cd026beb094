// Stands in for the AndroidAOP Gradle plugin's weaving: ajc binary-weaves this aspect into the app's classes (pom.xml, process-classes).
package aop.weaving;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

/**
 * Each advised method runs as the plugin's rewrite would have it: an {@link AndroidAopJoinPoint} runs the aspects of
 * the method's point-cut annotations (found by the {@code <Annotation>$$AndroidAopClass} creators), then the match
 * aspects named by the rule, then the original body. Methods woven by hand ({@code @AopKeep(keepName = "…")}, with their
 * {@code …$$AndroidAOP} bodies) and the aspects' own code are left alone. Only the app's own packages are woven
 * (pom.xml stages them into target/aop-in).
 * <p>
 * Match rules, rebuilt from the aspects' names, what they read from the join point and the hooks in the tree
 * (SELF: the class itself; EXTENDS: its subclasses/implementations, as in AndroidAOP):
 * <pre>
 * aspect (com.common.aop[.point].)         target class                                   method(s)              type
 * ClickDelayOnClickAspect                  android.view.View.OnClickListener              onClick                EXTENDS
 * ClickDelayActivityOnCreateAspect         android.app.Activity                           onCreate(Bundle)       EXTENDS
 * ClickDelayActivityOnDestroyAspect        android.app.Activity                           onDestroy              EXTENDS
 * ClickDelayFragmentOnCreateAspect         androidx.fragment.app.Fragment                 onCreateView           EXTENDS
 * ClickDelayFragmentOnDestroyAspect        androidx.fragment.app.Fragment                 onDestroyView          EXTENDS
 * CommonActivityDefaultInitDataAspect      com.yj.ui.base.activity.SuperClassActivity     fistDefaultInitData    EXTENDS
 * CommonActivityDefaultInitDataSelfAspect  com.yj.ui.base.activity.SuperClassActivity     fistDefaultInitData    SELF
 * CommonFragmentDefaultInitDataAspect      com.yj.ui.base.fragment.SuperClassFragment     fistDefaultInitData    EXTENDS
 * CommonFragmentDefaultInitDataSelfAspect  com.yj.ui.base.fragment.SuperClassFragment     fistDefaultInitData    SELF
 * YjRxLoadExceptionAspect                  com.common.net.RxLoadSubscriber                netPointErrorInfo      EXTENDS
 * YjRxLoadExceptionSelfAspect              com.common.net.RxLoadSubscriber                netPointErrorInfo      SELF (by hand)
 * YjCacheNetExceptionAspect                com.common.net.api.NetLoggingInterceptor       netComXqErrorResponse  EXTENDS
 * YjCacheNetExceptionSelfAspect            com.common.net.api.NetLoggingInterceptor       netComXqErrorResponse  SELF
 * YjBleConnectExceptionAspect              BleMyManger, BleBigLiveDataManager (ble2)      setBleConnectError     EXTENDS
 * YjBleConnectExceptionSelfAspect          BleMyManger, BleBigLiveDataManager (ble2)      setBleConnectError     SELF
 * YjWifiConnectExceptionAspect             com.yj.wifi.tcp.TcpConnectHelper               setPointWifiDisError   EXTENDS
 * YjWifiConnectExceptionSelfAspect         com.yj.wifi.tcp.TcpConnectHelper               setPointWifiDisError   SELF (by hand)
 * WifiLogEventAspect                       com.yj.wifi.WifiLog.Companion                  d, i, w, e, eRe        SELF
 * BleLogEventAspect                        com.common.ble.util.BLELog                     d, i, w, e, eRe        SELF (by hand)
 * YjVideoPostDataException[Self]Aspect     no hook in the tree (2 args: error, uri)       -                      -
 * YjPointDisplayAspect                     no method in the tree takes YjDisplayInfo/YjSportsInfo               -
 * </pre>
 * The hooks of the exception aspects are the empty methods named above; SuperClassFragment.fistDefaultInitData and
 * the Fragment.onCreateView of BaseTitleMVVMBindingListFragment carry the aspects' marker annotations. The EXTENDS
 * halves of the hook pairs match nothing yet (the hooks are private or final). A bare {@code @AopKeep} (no keepName,
 * FreeSportCameraFragment) marks a method whose body was not woven by hand, so it is woven here.
 */
@Aspect
public class AndroidAopWeaving {
    private static final String AOP = "com.common.aop.";

    @Pointcut("within(com.common.aop.*) || within(com.common.aop.point.*) || within(com.flyjingfish..*) || within(aop.weaving..*)")
    void aspectCode() {
    }

    @Pointcut("execution(@com.flyjingfish.android_aop_annotation.aop_anno.AopKeep * *(..))"
            + " && !execution(@com.flyjingfish.android_aop_annotation.aop_anno.AopKeep(keepName=\"\") * *(..))")
    void wovenByHand() {
    }

    @Pointcut("!aspectCode() && !wovenByHand()")
    void weavable() {
    }

    /** The point-cut annotations that have a creator. */
    @Pointcut("execution(@(com.common.aop.CheckBleAllPermission || com.common.aop.CheckPermissions || com.common.aop.ClickDelay"
            + " || com.common.aop.XqClickShowOther || com.common.aop.XqClickShowCrashItem || com.common.aop.point.PointClickEvent"
            + " || com.common.aop.point.PointClickEventBtn || com.common.aop.point.PointPageStay) * *(..))")
    void annotated() {
    }

    @Pointcut("execution(void android.view.View.OnClickListener+.onClick(android.view.View))")
    void onClick() {
    }

    @Pointcut("execution(void android.app.Activity+.onCreate(android.os.Bundle))")
    void activityOnCreate() {
    }

    @Pointcut("execution(void android.app.Activity+.onDestroy())")
    void activityOnDestroy() {
    }

    @Pointcut("execution(android.view.View androidx.fragment.app.Fragment+.onCreateView(android.view.LayoutInflater, android.view.ViewGroup, android.os.Bundle))")
    void fragmentOnCreate() {
    }

    @Pointcut("execution(void androidx.fragment.app.Fragment+.onDestroyView())")
    void fragmentOnDestroy() {
    }

    @Pointcut("execution(* com.yj.ui.base.activity.SuperClassActivity+.fistDefaultInitData())")
    void activityInitData() {
    }

    @Pointcut("execution(* com.yj.ui.base.fragment.SuperClassFragment+.fistDefaultInitData())")
    void fragmentInitData() {
    }

    @Pointcut("execution(* com.common.net.RxLoadSubscriber+.netPointErrorInfo(..))")
    void rxLoadError() {
    }

    @Pointcut("execution(* com.common.net.api.NetLoggingInterceptor+.netComXqErrorResponse(..))")
    void cacheNetError() {
    }

    @Pointcut("execution(* (com.common.ble2.connect.big.BleMyManger+ || com.common.ble2.connect2.big.BleBigLiveDataManager+).setBleConnectError(..))")
    void bleConnectError() {
    }

    @Pointcut("within(com.common.ble2.connect.big.BleMyManger) || within(com.common.ble2.connect2.big.BleBigLiveDataManager)")
    void bleConnectManagers() {
    }

    @Pointcut("execution(* com.yj.wifi.tcp.TcpConnectHelper+.setPointWifiDisError(..))")
    void wifiConnectError() {
    }

    @Pointcut("execution(* com.yj.wifi.WifiLog.Companion.*(String, String))")
    void wifiLog() {
    }

    @Pointcut("onClick() || activityOnCreate() || activityOnDestroy() || fragmentOnCreate() || fragmentOnDestroy()"
            + " || activityInitData() || fragmentInitData() || rxLoadError() || cacheNetError() || bleConnectError()"
            + " || wifiConnectError() || wifiLog()")
    void matched() {
    }

    /** Annotated methods that no rule matches (a matched method gets its annotation aspects from its rule's advice). */
    @Around("annotated() && !matched() && weavable()")
    public Object annotatedMethod(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp);
    }

    @Around("onClick() && weavable()")
    public Object onClick(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "ClickDelayOnClickAspect");
    }

    @Around("activityOnCreate() && weavable()")
    public Object activityOnCreate(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "ClickDelayActivityOnCreateAspect");
    }

    @Around("activityOnDestroy() && weavable()")
    public Object activityOnDestroy(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "ClickDelayActivityOnDestroyAspect");
    }

    @Around("fragmentOnCreate() && weavable()")
    public Object fragmentOnCreate(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "ClickDelayFragmentOnCreateAspect");
    }

    @Around("fragmentOnDestroy() && weavable()")
    public Object fragmentOnDestroy(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "ClickDelayFragmentOnDestroyAspect");
    }

    @Around("activityInitData() && !within(com.yj.ui.base.activity.SuperClassActivity) && weavable()")
    public Object activityInitData(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "CommonActivityDefaultInitDataAspect");
    }

    @Around("activityInitData() && within(com.yj.ui.base.activity.SuperClassActivity) && weavable()")
    public Object activityInitDataSelf(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "CommonActivityDefaultInitDataSelfAspect");
    }

    @Around("fragmentInitData() && !within(com.yj.ui.base.fragment.SuperClassFragment) && weavable()")
    public Object fragmentInitData(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "CommonFragmentDefaultInitDataAspect");
    }

    @Around("fragmentInitData() && within(com.yj.ui.base.fragment.SuperClassFragment) && weavable()")
    public Object fragmentInitDataSelf(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "CommonFragmentDefaultInitDataSelfAspect");
    }

    @Around("rxLoadError() && !within(com.common.net.RxLoadSubscriber) && weavable()")
    public Object rxLoadError(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "point.YjRxLoadExceptionAspect");
    }

    @Around("rxLoadError() && within(com.common.net.RxLoadSubscriber) && weavable()")
    public Object rxLoadErrorSelf(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "point.YjRxLoadExceptionSelfAspect");
    }

    @Around("cacheNetError() && !within(com.common.net.api.NetLoggingInterceptor) && weavable()")
    public Object cacheNetError(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "point.YjCacheNetExceptionAspect");
    }

    @Around("cacheNetError() && within(com.common.net.api.NetLoggingInterceptor) && weavable()")
    public Object cacheNetErrorSelf(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "point.YjCacheNetExceptionSelfAspect");
    }

    @Around("bleConnectError() && !bleConnectManagers() && weavable()")
    public Object bleConnectError(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "point.YjBleConnectExceptionAspect");
    }

    @Around("bleConnectError() && bleConnectManagers() && weavable()")
    public Object bleConnectErrorSelf(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "point.YjBleConnectExceptionSelfAspect");
    }

    @Around("wifiConnectError() && !within(com.yj.wifi.tcp.TcpConnectHelper) && weavable()")
    public Object wifiConnectError(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "point.YjWifiConnectExceptionAspect");
    }

    @Around("wifiConnectError() && within(com.yj.wifi.tcp.TcpConnectHelper) && weavable()")
    public Object wifiConnectErrorSelf(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "point.YjWifiConnectExceptionSelfAspect");
    }

    @Around("wifiLog() && weavable()")
    public Object wifiLog(ProceedingJoinPoint pjp) throws Throwable {
        return run(pjp, AOP + "WifiLogEventAspect");
    }

    /** Builds the join point the plugin would have built in the method, with the body reached through proceed. */
    private static Object run(ProceedingJoinPoint pjp, String... matchAspects) {
        MethodSignature signature = (MethodSignature) pjp.getSignature();
        Method method = signature.getMethod();
        Class<?> declaring = method.getDeclaringClass();
        AndroidAopJoinPoint joinPoint = new AndroidAopJoinPoint(declaring.getName(), declaring, method.getName(),
                method.getName(), false, pjp.getThis());
        joinPoint.setCutMatchClassNames(matchAspects);
        joinPoint.setArgClasses(method.getParameterTypes());
        joinPoint.setParamNames(signature.getParameterNames());
        joinPoint.setReturnClass(method.getReturnType());
        joinPoint.setInvokeMethod((target, args) -> proceed(pjp, args), false);
        return joinPoint.joinPointExecute(pjp.getArgs(), null);
    }

    private static Object proceed(ProceedingJoinPoint pjp, Object[] args) {
        try {
            return pjp.proceed(args);
        } catch (Throwable t) {
            throw AndroidAopWeaving.<RuntimeException>rethrow(t);
        }
    }

    /** Lets the original body's exception reach the caller unwrapped. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
