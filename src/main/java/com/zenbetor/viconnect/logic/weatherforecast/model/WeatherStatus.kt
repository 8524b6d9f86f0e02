/*
 * Maps numeric weather codes onto named conditions, with UnknownPrecipitation as the fallback for
 * any code that is not listed.
 */
package com.zenbetor.viconnect.logic.weatherforecast.model

/**
 * Each code appears only once, so a given code matches at most one constant.
 */
enum class WeatherStatus(private val weatherCode: Int) {
    ThunderstormWithLightRain(200),
    ThunderstormWithRain(201),
    ThunderstormWithHeavyRain(202),
    ThunderstormWithLightDrizzle(230),
    ThunderstormWithDrizzle(231),
    ThunderstormWithHeavyDrizzle(232),
    ThunderstormWithHail(233),
    LightDrizzle(300),
    Drizzle(301),
    HeavyDrizzle(302),
    LightRain(500),
    ModerateRain(501),
    HeavyRain(502),
    FreezingRain(511),
    LightShowerRain(520),
    ShowerRain(521),
    HeavyShowerRain(522),
    LightSnow(600),
    Snow(601),
    HeavySnow(602),
    MixSnowRain(610),
    Sleet(611),
    HeavySleet(612),
    SnowShower(621),
    HeavySnowShower(622),
    Flurries(623),
    Mist(700),
    Smoke(711),
    Haze(721),
    SandDust(731),
    Fog(741),
    FreezingFog(751),
    ClearSky(800),
    FewClouds(801),
    ScatteredClouds(802),
    BrokenClouds(803),
    OvercastClouds(804),
    UnknownPrecipitation(900);

    companion object {
        fun fromWeatherCode(code: Int): WeatherStatus {
            // Linear scan of entries. For example, 802 returns ScatteredClouds, while 203 has no
            // entry and returns UnknownPrecipitation; 900 also maps to UnknownPrecipitation,
            // through its own entry.
            return entries.firstOrNull { it.weatherCode == code } ?: UnknownPrecipitation
        }
    }
}
