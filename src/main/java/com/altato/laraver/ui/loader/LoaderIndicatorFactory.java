/*
 * Builds AVLoadingIndicatorView instances whose indicator is found by class name through
 * reflection. Created indicators are kept in a map keyed by name, so the same name reuses the same
 * Indicator object.
 */
package com.altato.laraver.ui.loader;

import android.content.Context;

import com.wang.avi.AVLoadingIndicatorView;
import com.wang.avi.Indicator;

import java.util.WeakHashMap;

/**
 * 加载器小圆点适配器
 */

public class LoaderIndicatorFactory {
    private static final WeakHashMap<String, Indicator> indicatorCache = new WeakHashMap<>();

    /**
     * 创建小圆点
     */
    static AVLoadingIndicatorView createView(String indicatorName, Context context){
        AVLoadingIndicatorView avLoadingIndicatorView = new AVLoadingIndicatorView(context);

        // A name whose class could not be made stores null, so creation is tried again on the next
        // call.
        if(null == indicatorCache.get(indicatorName)){
            Indicator indicator = createIndicator(indicatorName);
            indicatorCache.put(indicatorName,indicator);
        }

        avLoadingIndicatorView.setIndicator(indicatorCache.get(indicatorName));

        return avLoadingIndicatorView;
    }

    /**
     * 创建Indicator
     */
    private static Indicator createIndicator(String indicatorName) {
        Indicator indicator = null;
        if(indicatorName != null && !indicatorName.isEmpty()){
            StringBuilder drawableClassNameBuilder = new StringBuilder();
            // A name without a dot is taken as a simple class name in the library's indicators
            // package, so BallClipRotatePulseIndicator becomes
            // com.wang.avi.indicators.BallClipRotatePulseIndicator; a dotted name is used as
            // given.
            if(!indicatorName.contains(".")){
                String defaultPackageName = AVLoadingIndicatorView.class.getPackage().getName();
                drawableClassNameBuilder.append(defaultPackageName).append(".indicators").append(".");
            }
            drawableClassNameBuilder.append(indicatorName);
            try {
                Class<?> drawableClass = Class.forName(drawableClassNameBuilder.toString());
                // Needs a public no-argument constructor; any failure is printed and null is
                // returned, as for a null or empty name.
                indicator = (Indicator) drawableClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return indicator;
    }


}
