/*
 * Holds one set of live workout figures as a plain mutable object. Seven fields (pId, userId,
 * courseId and the four total values) have no default and stay null until set, while an instance
 * initializer gives every other number a non-null starting value. The no-argument constructor
 * keeps those defaults. The all-argument constructor runs the initializer first and then
 * overwrites every field with its arguments, nulls included. Getters and setters pass the boxed
 * values through unchanged, so a caller that unboxes a field that is still null gets a
 * NullPointerException.
 */
package com.common.db.dao.table;

public class TLiveHistory {

    /**
     * No default is given, so pId is null on an object from the no-argument constructor until
     * setPId is called.
     */
    private Long pId;

    //用户id
    private Integer userId;
    private Long courseId;

    //累计输出
    private Float totalOutValue;
    //累计里程
    private Float totalDistance;
    //累计里程转换
    private Float totalConversionDistance;
    //累计热量
    private Float totalCalorie;

    /**
     * Every field from here down to cadenceAddValue gets a non-null value from the initializer
     * block below, so these can be unboxed on a freshly built object.
     */
    private Float totalSpeedPerSec;
    private Float realSpeedPerSec;
    private Integer resistValue;
    private Integer rateValue;
    private Integer powerValue;
    private Integer heartValue;
    private Float outputValue;
    /**
     * addCount and countAddHeart are the only fields that start at 1; every other initialised
     * number starts at 0 or 0f.
     */
    private Integer addCount;
    private Integer countAddHeart;
    private Integer allPower;
    private Integer allRate;
    private Float allSpeed;
    private Float allResist;
    private Integer allHeart;
    private Float bestSpeed;
    private Integer bestResist;
    private Integer bestRpm;
    private Integer bestHeart;
    private Float bestOutput;
    private Integer bestPower;
    private Float bestSpeedPerSec;
    private Integer totalSecond;
    private Integer spmValueTotal;
    private Float totalStep;
    private Integer cadenceAddValue;

    //构造函数初始化默认值
    {
        // Java runs this block before the body of each constructor. With the no-argument
        // constructor these values stay; with the all-argument constructor they are replaced
        // straight away.
        totalSpeedPerSec = 0.0F;
        realSpeedPerSec = 0.0F;
        resistValue = 0;
        rateValue = 0;
        powerValue = 0;
        heartValue = 0;
        outputValue = 0f;
        addCount = 1;
        countAddHeart = 1;
        allPower = 0;
        allRate = 0;
        allSpeed = 0f;
        allResist = 0f;
        allHeart = 0;
        bestSpeed = 0f;
        bestResist = 0;
        bestRpm = 0;
        bestHeart = 0;
        bestOutput = 0f;
        bestPower = 0;
        bestSpeedPerSec = 0f;
        totalSecond = 0;
        spmValueTotal = 0;
        totalStep = 0f;
        cadenceAddValue = 0;
    }

    /**
     * Leaves the initializer's defaults in place, while the seven undefaulted fields, from pId to
     * totalCalorie, remain null.
     */
    public TLiveHistory() {
    }

    /**
     * Parameters follow the field declaration order, and many neighbours share a type
     * (resistValue, rateValue, powerValue and heartValue are all Integer), so a swap still
     * compiles. Every argument is stored as given: passing null for addCount leaves it null rather
     * than the initializer's 1, and passing 0 stores 0.
     */
    public TLiveHistory(Long pId, Integer userId, Long courseId, Float totalOutValue,
            Float totalDistance, Float totalConversionDistance, Float totalCalorie,
            Float totalSpeedPerSec, Float realSpeedPerSec, Integer resistValue,
            Integer rateValue, Integer powerValue, Integer heartValue, Float outputValue,
            Integer addCount, Integer countAddHeart, Integer allPower, Integer allRate,
            Float allSpeed, Float allResist, Integer allHeart, Float bestSpeed, Integer bestResist,
            Integer bestRpm, Integer bestHeart, Float bestOutput, Integer bestPower,
            Float bestSpeedPerSec, Integer totalSecond, Integer spmValueTotal,
            Float totalStep, Integer cadenceAddValue) {
        this.pId = pId;
        this.userId = userId;
        this.courseId = courseId;
        this.totalOutValue = totalOutValue;
        this.totalDistance = totalDistance;
        this.totalConversionDistance = totalConversionDistance;
        this.totalCalorie = totalCalorie;
        this.totalSpeedPerSec = totalSpeedPerSec;
        this.realSpeedPerSec = realSpeedPerSec;
        this.resistValue = resistValue;
        this.rateValue = rateValue;
        this.powerValue = powerValue;
        this.heartValue = heartValue;
        this.outputValue = outputValue;
        this.addCount = addCount;
        this.countAddHeart = countAddHeart;
        this.allPower = allPower;
        this.allRate = allRate;
        this.allSpeed = allSpeed;
        this.allResist = allResist;
        this.allHeart = allHeart;
        this.bestSpeed = bestSpeed;
        this.bestResist = bestResist;
        this.bestRpm = bestRpm;
        this.bestHeart = bestHeart;
        this.bestOutput = bestOutput;
        this.bestPower = bestPower;
        this.bestSpeedPerSec = bestSpeedPerSec;
        this.totalSecond = totalSecond;
        this.spmValueTotal = spmValueTotal;
        this.totalStep = totalStep;
        this.cadenceAddValue = cadenceAddValue;
    }

    public Long getPId() {
        return pId;
    }

    /**
     * Like every setter in this class, it stores the argument without any null or range check.
     */
    public void setPId(Long pId) {
        this.pId = pId;
    }

    /**
     * Returns an Integer, whereas TStrengthData in the same package keeps userId as a Long, so
     * copying between the two needs a conversion.
     */
    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    /**
     * totalOutValue has no default, so this returns null until it is set; the same holds for
     * getTotalDistance, getTotalConversionDistance and getTotalCalorie.
     */
    public Float getTotalOutValue() {
        return totalOutValue;
    }

    public void setTotalOutValue(Float totalOutValue) {
        this.totalOutValue = totalOutValue;
    }

    public Float getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(Float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public Float getTotalConversionDistance() {
        return totalConversionDistance;
    }

    public void setTotalConversionDistance(Float totalConversionDistance) {
        this.totalConversionDistance = totalConversionDistance;
    }

    public Float getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(Float totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public Float getTotalSpeedPerSec() {
        return totalSpeedPerSec;
    }

    public void setTotalSpeedPerSec(Float totalSpeedPerSec) {
        this.totalSpeedPerSec = totalSpeedPerSec;
    }

    public Float getRealSpeedPerSec() {
        return realSpeedPerSec;
    }

    public void setRealSpeedPerSec(Float realSpeedPerSec) {
        this.realSpeedPerSec = realSpeedPerSec;
    }

    public Integer getResistValue() {
        return resistValue;
    }

    public void setResistValue(Integer resistValue) {
        this.resistValue = resistValue;
    }

    public Integer getRateValue() {
        return rateValue;
    }

    public void setRateValue(Integer rateValue) {
        this.rateValue = rateValue;
    }

    public Integer getPowerValue() {
        return powerValue;
    }

    public void setPowerValue(Integer powerValue) {
        this.powerValue = powerValue;
    }

    public Integer getHeartValue() {
        return heartValue;
    }

    public void setHeartValue(Integer heartValue) {
        this.heartValue = heartValue;
    }

    public Float getOutputValue() {
        return outputValue;
    }

    public void setOutputValue(Float outputValue) {
        this.outputValue = outputValue;
    }

    /**
     * Returns 1 on a new object built with the no-argument constructor, not 0.
     */
    public Integer getAddCount() {
        return addCount;
    }

    public void setAddCount(Integer addCount) {
        this.addCount = addCount;
    }

    public Integer getCountAddHeart() {
        return countAddHeart;
    }

    public void setCountAddHeart(Integer countAddHeart) {
        this.countAddHeart = countAddHeart;
    }

    public Integer getAllPower() {
        return allPower;
    }

    public void setAllPower(Integer allPower) {
        this.allPower = allPower;
    }

    public Integer getAllRate() {
        return allRate;
    }

    public void setAllRate(Integer allRate) {
        this.allRate = allRate;
    }

    public Float getAllSpeed() {
        return allSpeed;
    }

    public void setAllSpeed(Float allSpeed) {
        this.allSpeed = allSpeed;
    }

    /**
     * allResist is a Float while resistValue and bestResist are Integer, so moving a value between
     * them needs a conversion.
     */
    public Float getAllResist() {
        return allResist;
    }

    public void setAllResist(Float allResist) {
        this.allResist = allResist;
    }

    public Integer getAllHeart() {
        return allHeart;
    }

    public void setAllHeart(Integer allHeart) {
        this.allHeart = allHeart;
    }

    public Float getBestSpeed() {
        return bestSpeed;
    }

    public void setBestSpeed(Float bestSpeed) {
        this.bestSpeed = bestSpeed;
    }

    public Integer getBestResist() {
        return bestResist;
    }

    public void setBestResist(Integer bestResist) {
        this.bestResist = bestResist;
    }

    public Integer getBestRpm() {
        return bestRpm;
    }

    public void setBestRpm(Integer bestRpm) {
        this.bestRpm = bestRpm;
    }

    public Integer getBestHeart() {
        return bestHeart;
    }

    public void setBestHeart(Integer bestHeart) {
        this.bestHeart = bestHeart;
    }

    public Float getBestOutput() {
        return bestOutput;
    }

    public void setBestOutput(Float bestOutput) {
        this.bestOutput = bestOutput;
    }

    public Integer getBestPower() {
        return bestPower;
    }

    public void setBestPower(Integer bestPower) {
        this.bestPower = bestPower;
    }

    public Float getBestSpeedPerSec() {
        return bestSpeedPerSec;
    }

    public void setBestSpeedPerSec(Float bestSpeedPerSec) {
        this.bestSpeedPerSec = bestSpeedPerSec;
    }

    public Integer getTotalSecond() {
        return totalSecond;
    }

    /**
     * Accepts null like every setter here; writing null into a field the initializer had filled
     * gives up its non-null starting value.
     */
    public void setTotalSecond(Integer totalSecond) {
        this.totalSecond = totalSecond;
    }

    public Integer getSpmValueTotal() {
        return spmValueTotal;
    }

    public void setSpmValueTotal(Integer spmValueTotal) {
        this.spmValueTotal = spmValueTotal;
    }

    /**
     * totalStep is a Float, unlike the Integer spmValueTotal and cadenceAddValue around it, so it
     * can hold fractional values.
     */
    public Float getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(Float totalStep) {
        this.totalStep = totalStep;
    }

    public Integer getCadenceAddValue() {
        return cadenceAddValue;
    }

    public void setCadenceAddValue(Integer cadenceAddValue) {
        this.cadenceAddValue = cadenceAddValue;
    }
}
