/*
 * Builds a weather strip that inflates its views and registers a WeatherLocationCallback with
 * CallbackManager for LOCATION. Tapping the weather view goes to a WeatherRefreshListener.
 * requestWeather sends the city and coordinates to home/weather and passes the body to
 * parseWeather. parseWeather reads rst.data and sets the place, a high or low temperature, the air
 * quality and an icon mapped from the weather code. The hour is read once at construction and
 * decides which temperature is shown.
 */
package com.altato.fastbrowser.ui.activity.main.weight;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.altato.fastbrowser.R;
import com.altato.fastbrowser.data.DisplayUtil;
import com.altato.fastbrowser.data.WeatherIconMapper;
import com.altato.laraver.net.RequestBuilder;
import com.altato.laraver.util.callback.CallbackManager;
import com.altato.laraver.util.callback.CallbackType;

import java.util.Calendar;

public class WeatherLayout extends LinearLayout {

    private static final String TAG = "WeatherLayout";
    /**
     * Hour 0 to 23 from the device clock, read once in init and never updated, so parseWeather
     * judges day or night by the hour the view was created.
     */
    int hourOfDay;

    private ImageView weatherIcon;

    private TextView tempText;

    private TextView addressText;

    private TextView qualityText;

    private static final int MORNING_HOUR = 6;

    /**
     * Both bounds count as daytime: hours 6 to 18 show the high, and 19 to 23 and 0 to 5 show the
     * low.
     */
    private static final int EVENING_HOUR = 18;


    public WeatherLayout(Context context) {
        super(context);
        init(context);
    }

    public WeatherLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WeatherLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weather_layout, this);
        // inflate with this as root returns this layout, so these params and the padding below
        // apply to the WeatherLayout itself, not to a child.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        view.setPadding(0, DisplayUtil.dp2px(10.0F), 0, 0);
        view.setLayoutParams(params);
        weatherIcon = view.findViewById(R.id.weather_imageView);

        tempText = view.findViewById(R.id.weather_temp_text);

        addressText = view.findViewById(R.id.weather_address_text);

        qualityText = view.findViewById(R.id.weather_temp);
        //获取时间
        Calendar calendar = Calendar.getInstance();


        // Looked up after inflation. The resource must contain the id weather, or the next call
        // has no view to attach to.
        LinearLayout weather = findViewById(R.id.weather);
        weather.setOnClickListener(new WeatherRefreshListener(this));
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        setData();

    }

    public void setData() {
        // Runs from init, so each constructed layout registers one callback that holds a reference
        // to it.
        CallbackManager.getInstance().addCallback(CallbackType.LOCATION, new WeatherLocationCallback(this));

    }

    public void requestWeather(String city, double lat, double lon) {
        // The response body goes to parseWeather through a method reference.
        RequestBuilder.builder().url("home/weather")
                .params("city", city)
                .params("lat", lat)
                .params("lon", lon)
                .success(this::parseWeather).build().execute();
    }


    public void parseWeather(String response) {
        JSONObject object = JSON.parseObject(response);
        // An error body without "rst" or "data" leaves the previous values on screen.
        JSONObject rst = object.getJSONObject("rst");
        JSONObject rstObject = rst == null ? null : rst.getJSONObject("data");
        if (rstObject == null) {
            return;
        }

        // For data with city_name X and text Y the label reads "X,Y". A missing field shows as the
        // word null, because concatenation turns a null string into "null".
        String address = rstObject.getString("city_name") + "," + rstObject.getString("text");
        addressText.setText(address);


        // At night show the low temperature, otherwise the high one
        if (hourOfDay > EVENING_HOUR || hourOfDay < MORNING_HOUR) {
            // The value is shown as text with a degree sign appended: "12" becomes "12°".
            String low = rstObject.getString("low") + "°";
            tempText.setText(low);
        } else {
            String high = rstObject.getString("high") + "°";
            tempText.setText(high);
        }

        String quality = rstObject.getString("pm10") + "   " + rstObject.getString("quality");
        qualityText.setText(quality);

        // The icon changes only when a code is present; otherwise the previous icon stays.
        // getWeatherIcon must return a drawable id for every code received.
        if (rstObject.getInteger("code") != null) {
            WeatherIconMapper mapper = new WeatherIconMapper();
            int icon = mapper.getWeatherIcon(rstObject.getInteger("code"));
            weatherIcon.setImageResource(icon);
        }
    }

}
