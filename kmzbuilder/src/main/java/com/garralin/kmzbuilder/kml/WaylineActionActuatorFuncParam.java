/*
 * Holds the parameters of one wayline action actuator function as a data object whose XStream
 * annotations map it to wpml child elements. Callers build an instance with the public constructor
 * or with create(), then change fields through setters before the object is serialized. Each field
 * maps to one element, and a null field writes no element. So the chosen construction path and any
 * later null or non-null setter calls decide which elements appear. equals, hashCode and toString
 * read every field through its getter, so all three follow the current state of this mutable
 * object.
 */
package com.garralin.kmzbuilder.kml;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * Parameters of a wayline action actuator function, serialized as wpml elements.
 */
public class WaylineActionActuatorFuncParam
{
    /**
     * Each alias carries the wpml prefix as literal text in the element name, and XStream declares
     * no namespace for it. Fields are written in declaration order, so moving a field here also
     * moves its element in the output. Every field is a boxed type so that null can mean "leave
     * this element out".
     */
    @XStreamAlias("wpml:gimbalPitchRotateAngle")
    private Float gimbalPitchRotateAngle;
    /**
     * Neither constructor sets this field or the other gimbal angles, so their elements appear
     * only after a setter stores a value.
     */
    @XStreamAlias("wpml:gimbalRollRotateAngle")
    private Float gimbalRollRotateAngle;
    @XStreamAlias("wpml:gimbalYawRotateAngle")
    private Float gimbalYawRotateAngle;
    @XStreamAlias("wpml:focusX")
    private Float focusX;
    @XStreamAlias("wpml:focusY")
    private Float focusY;
    @XStreamAlias("wpml:focusRegionWidth")
    private Float focusRegionWidth;
    @XStreamAlias("wpml:focusRegionHeight")
    private Float focusRegionHeight;
    @XStreamAlias("wpml:focalLength")
    private Double focalLength;
    @XStreamAlias("wpml:aircraftHeading")
    private Float aircraftHeading;
    /**
     * A String, so any text passed to the setter is written as given. Nothing here checks it
     * against a set of allowed values.
     */
    @XStreamAlias("wpml:aircraftPathMode")
    private String aircraftPathMode;
    @XStreamAlias("wpml:accurateFrameValid")
    private Integer accurateFrameValid;
    @XStreamAlias("wpml:payloadPositionIndex")
    private Integer payloadPositionIndex;
    /**
     * Flag-like fields such as this one are Integer, not Boolean. The output carries numbers, and
     * any int value is accepted, not only 0 and 1.
     */
    @XStreamAlias("wpml:isUseFocalFactor")
    private Integer isUseFocalFactor;
    @XStreamAlias("wpml:useGlobalPayloadLensIndex")
    private Integer useGlobalPayloadLensIndex;
    @XStreamAlias("wpml:payloadLensIndex")
    private String payloadLensIndex;
    @XStreamAlias("wpml:targetAngle")
    private Double targetAngle;
    /**
     * Plain text. Nothing here generates or checks an identifier, so the element stays absent
     * until a setter stores a value.
     */
    @XStreamAlias("wpml:actionUUID")
    private String actionUUID;
    @XStreamAlias("wpml:imageWidth")
    private Integer imageWidth;
    @XStreamAlias("wpml:imageHeight")
    private Integer imageHeight;
    /**
     * The field name starts with capitals, and the accessors are getAFPos and setAFPos, spelled to
     * match it.
     */
    @XStreamAlias("wpml:AFPos")
    private Integer AFPos;
    @XStreamAlias("wpml:gimbalPort")
    private Integer gimbalPort;
    @XStreamAlias("wpml:orientedCameraType")
    private Integer orientedCameraType;
    @XStreamAlias("wpml:orientedFilePath")
    private String orientedFilePath;
    @XStreamAlias("wpml:orientedFileMD5")
    private String orientedFileMD5;
    /**
     * An Integer, so a size above Integer.MAX_VALUE cannot be stored in this field.
     */
    @XStreamAlias("wpml:orientedFileSize")
    private Integer orientedFileSize;
    @XStreamAlias("wpml:orientedPhotoMode")
    private String orientedPhotoMode;
    @XStreamAlias("wpml:gimbalHeadingYawBase")
    private String gimbalHeadingYawBase;
    @XStreamAlias("wpml:gimbalRotateMode")
    private String gimbalRotateMode;
    @XStreamAlias("wpml:panoShotSubMode")
    private String panoShotSubMode;
    @XStreamAlias("wpml:gimbalPitchRotateEnable")
    private Integer gimbalPitchRotateEnable;
    @XStreamAlias("wpml:gimbalRollRotateEnable")
    private Integer gimbalRollRotateEnable;
    @XStreamAlias("wpml:gimbalYawRotateEnable")
    private Integer gimbalYawRotateEnable;
    @XStreamAlias("wpml:gimbalRotateTimeEnable")
    private Integer gimbalRotateTimeEnable;
    @XStreamAlias("wpml:hoverTime")
    private Float hoverTime;
    @XStreamAlias("wpml:cameraFocusType")
    private String cameraFocusType;
    @XStreamAlias("wpml:gimbalRotateTime")
    private Integer gimbalRotateTime;
    @XStreamAlias("wpml:isPointFocus")
    private Integer isPointFocus;
    @XStreamAlias("wpml:isInfiniteFocus")
    private Integer isInfiniteFocus;
    /**
     * Separate from smartObliquePoints below. Setting one fills nothing in the other.
     */
    @XStreamAlias("wpml:smartObliqueCycleMode")
    private String smartObliqueCycleMode;
    /**
     * As an implicit collection, each list item is written straight into the parent element, in
     * list order, with no wrapping list element. A null list writes nothing. Items are typed as
     * Object, so the runtime type of each item decides how XStream renders it.
     */
    @XStreamImplicit
    @XStreamAlias("wpml:smartObliquePoint")
    private List<Object> smartObliquePoints;

    /**
     * Gives defaults to only some fields. The rest stay null and are left out of the output until
     * a setter fills them: the gimbal angles, aircraft heading and path mode, actionUUID, the
     * oriented path and photo mode, the rotate and focus flags, hover time and the smart oblique
     * fields.
     */
    public WaylineActionActuatorFuncParam() {
        // A zero default still writes the element, with value 0. Leaving the field null would omit
        // the element.
        focusX = 0f;
        focusY = 0f;
        focusRegionWidth = 0f;
        focusRegionHeight = 0f;
        // This field is a Double, unlike the Float focus fields, so setFocalLength needs a Double
        // argument such as 24.0 and not 24.0f.
        focalLength = 24.0;
        // These Integer fields start at 0 here. create() leaves all of them null except
        // payloadPositionIndex and useGlobalPayloadLensIndex, and this is the main difference in
        // which elements the two paths write.
        accurateFrameValid = 0;
        isUseFocalFactor = 0;
        payloadPositionIndex = 0;
        useGlobalPayloadLensIndex = 0;
        // The literal 0. is a double, which autoboxes to the Double field. A plain int 0 cannot be
        // boxed to Double, so the line would not compile.
        targetAngle = 0.;
        imageWidth = 0;
        imageHeight = 0;
        AFPos = 0;
        gimbalPort = 0;
        // This is the only non-zero numeric default. It is written as given whenever the public
        // constructor is used.
        orientedCameraType = 80;
        orientedFileSize = 0;
        // Set to empty rather than null, so an element is still written for it where a null field
        // would be skipped.
        orientedFileMD5 = "";
        // This field is a String, unlike the Integer payloadPositionIndex. It is written as text
        // and compared case-sensitively in equals.
        payloadLensIndex = "visable";
    }

    // Leaves every field unset, without the defaults of the public constructor
    private WaylineActionActuatorFuncParam(byte ignored) {
    }

    /**
     * Builds an instance through the private constructor, so every field stays null except the two
     * set below. XStream leaves out null fields, so this element carries only
     * wpml:payloadPositionIndex and wpml:useGlobalPayloadLensIndex. None of the public
     * constructor's defaults apply here, not even payloadLensIndex or focalLength.
     */
    public static WaylineActionActuatorFuncParam create(){
        // The byte argument only picks the private constructor over the public one. Its value is
        // never read.
        WaylineActionActuatorFuncParam param = new WaylineActionActuatorFuncParam((byte) 0);
        // Gives the same value the public constructor sets, so both construction paths agree on
        // this field.
        param.setPayloadPositionIndex(0);
        // The public constructor sets 0 here and this sets 1. The two ways of building an instance
        // therefore differ in this value as well as in which elements appear.
        param.setUseGlobalPayloadLensIndex(1);
        // Each call builds a new instance, so changing one returned object does not affect
        // another.
        return param;
    }

    /**
     * Returns null until setGimbalPitchRotateAngle stores a value, because neither constructor
     * sets it. Unboxing that null into a float throws NullPointerException.
     */
    public Float getGimbalPitchRotateAngle() {
        return this.gimbalPitchRotateAngle;
    }

    public Float getGimbalRollRotateAngle() {
        return this.gimbalRollRotateAngle;
    }

    public Float getGimbalYawRotateAngle() {
        return this.gimbalYawRotateAngle;
    }

    /**
     * Returns 0f after the public constructor but null after create(), so code that unboxes the
     * result must handle both cases.
     */
    public Float getFocusX() {
        return this.focusX;
    }

    public Float getFocusY() {
        return this.focusY;
    }

    public Float getFocusRegionWidth() {
        return this.focusRegionWidth;
    }

    public Float getFocusRegionHeight() {
        return this.focusRegionHeight;
    }

    /**
     * Returns 24.0 after the public constructor and null after create().
     */
    public Double getFocalLength() {
        return this.focalLength;
    }

    /**
     * Returns null on any new instance, since neither construction path sets the heading.
     */
    public Float getAircraftHeading() {
        return this.aircraftHeading;
    }

    public String getAircraftPathMode() {
        return this.aircraftPathMode;
    }

    public Integer getAccurateFrameValid() {
        return this.accurateFrameValid;
    }

    /**
     * Returns 0 after either constructor. After create(), this getter and
     * getUseGlobalPayloadLensIndex are the only ones that return non-null.
     */
    public Integer getPayloadPositionIndex() {
        return this.payloadPositionIndex;
    }

    public Integer getIsUseFocalFactor() {
        return this.isUseFocalFactor;
    }

    /**
     * Returns 0 after the public constructor and 1 after create().
     */
    public Integer getUseGlobalPayloadLensIndex() {
        return this.useGlobalPayloadLensIndex;
    }

    /**
     * Returns the constructor's default text, or null after create(). Compare the result with
     * equals, not ==.
     */
    public String getPayloadLensIndex() {
        return this.payloadLensIndex;
    }

    public Double getTargetAngle() {
        return this.targetAngle;
    }

    public String getActionUUID() {
        return this.actionUUID;
    }

    public Integer getImageWidth() {
        return this.imageWidth;
    }

    public Integer getImageHeight() {
        return this.imageHeight;
    }

    public Integer getAFPos() {
        return this.AFPos;
    }

    public Integer getGimbalPort() {
        return this.gimbalPort;
    }

    /**
     * Returns 80 after the public constructor and null after create().
     */
    public Integer getOrientedCameraType() {
        return this.orientedCameraType;
    }

    public String getOrientedFilePath() {
        return this.orientedFilePath;
    }

    /**
     * Returns an empty string after the public constructor, so a null check alone does not show
     * whether a value was set.
     */
    public String getOrientedFileMD5() {
        return this.orientedFileMD5;
    }

    public Integer getOrientedFileSize() {
        return this.orientedFileSize;
    }

    public String getOrientedPhotoMode() {
        return this.orientedPhotoMode;
    }

    public String getGimbalHeadingYawBase() {
        return this.gimbalHeadingYawBase;
    }

    public String getGimbalRotateMode() {
        return this.gimbalRotateMode;
    }

    public String getPanoShotSubMode() {
        return this.panoShotSubMode;
    }

    public Integer getGimbalPitchRotateEnable() {
        return this.gimbalPitchRotateEnable;
    }

    public Integer getGimbalRollRotateEnable() {
        return this.gimbalRollRotateEnable;
    }

    public Integer getGimbalYawRotateEnable() {
        return this.gimbalYawRotateEnable;
    }

    public Integer getGimbalRotateTimeEnable() {
        return this.gimbalRotateTimeEnable;
    }

    public Float getHoverTime() {
        return this.hoverTime;
    }

    public String getCameraFocusType() {
        return this.cameraFocusType;
    }

    /**
     * An Integer, unlike the Float from getHoverTime, so a fractional rotate time cannot be stored
     * here.
     */
    public Integer getGimbalRotateTime() {
        return this.gimbalRotateTime;
    }

    public Integer getIsPointFocus() {
        return this.isPointFocus;
    }

    public Integer getIsInfiniteFocus() {
        return this.isInfiniteFocus;
    }

    public String getSmartObliqueCycleMode() {
        return this.smartObliqueCycleMode;
    }

    /**
     * Returns the stored list itself, not a copy. Changes made through it alter the serialized
     * points, equals and hashCode.
     */
    public List<Object> getSmartObliquePoints() {
        return this.smartObliquePoints;
    }

    public void setGimbalPitchRotateAngle(Float gimbalPitchRotateAngle) {
        this.gimbalPitchRotateAngle = gimbalPitchRotateAngle;
    }

    public void setGimbalRollRotateAngle(Float gimbalRollRotateAngle) {
        this.gimbalRollRotateAngle = gimbalRollRotateAngle;
    }

    public void setGimbalYawRotateAngle(Float gimbalYawRotateAngle) {
        this.gimbalYawRotateAngle = gimbalYawRotateAngle;
    }

    /**
     * Passing null drops the focusX element from the output instead of writing 0.
     */
    public void setFocusX(Float focusX) {
        this.focusX = focusX;
    }

    public void setFocusY(Float focusY) {
        this.focusY = focusY;
    }

    public void setFocusRegionWidth(Float focusRegionWidth) {
        this.focusRegionWidth = focusRegionWidth;
    }

    public void setFocusRegionHeight(Float focusRegionHeight) {
        this.focusRegionHeight = focusRegionHeight;
    }

    public void setFocalLength(Double focalLength) {
        this.focalLength = focalLength;
    }

    public void setAircraftHeading(Float aircraftHeading) {
        this.aircraftHeading = aircraftHeading;
    }

    public void setAircraftPathMode(String aircraftPathMode) {
        this.aircraftPathMode = aircraftPathMode;
    }

    public void setAccurateFrameValid(Integer accurateFrameValid) {
        this.accurateFrameValid = accurateFrameValid;
    }

    public void setPayloadPositionIndex(Integer payloadPositionIndex) {
        this.payloadPositionIndex = payloadPositionIndex;
    }

    public void setIsUseFocalFactor(Integer isUseFocalFactor) {
        this.isUseFocalFactor = isUseFocalFactor;
    }

    public void setUseGlobalPayloadLensIndex(Integer useGlobalPayloadLensIndex) {
        this.useGlobalPayloadLensIndex = useGlobalPayloadLensIndex;
    }

    /**
     * Replaces the constructor's default text with any string, unchecked. Null drops the element.
     */
    public void setPayloadLensIndex(String payloadLensIndex) {
        this.payloadLensIndex = payloadLensIndex;
    }

    /**
     * Needs a Double argument, so an int or float value must be written as a double, for example
     * 30.0 rather than 30. Otherwise the call does not compile.
     */
    public void setTargetAngle(Double targetAngle) {
        this.targetAngle = targetAngle;
    }

    public void setActionUUID(String actionUUID) {
        this.actionUUID = actionUUID;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setAFPos(Integer AFPos) {
        this.AFPos = AFPos;
    }

    public void setGimbalPort(Integer gimbalPort) {
        this.gimbalPort = gimbalPort;
    }

    /**
     * Overwrites the default 80 with any Integer. No range is enforced, and null drops the
     * element.
     */
    public void setOrientedCameraType(Integer orientedCameraType) {
        this.orientedCameraType = orientedCameraType;
    }

    public void setOrientedFilePath(String orientedFilePath) {
        this.orientedFilePath = orientedFilePath;
    }

    /**
     * Passing null changes the output from an empty element to no element. It also makes this
     * field compare equal to the same field in an instance built by create().
     */
    public void setOrientedFileMD5(String orientedFileMD5) {
        this.orientedFileMD5 = orientedFileMD5;
    }

    public void setOrientedFileSize(Integer orientedFileSize) {
        this.orientedFileSize = orientedFileSize;
    }

    public void setOrientedPhotoMode(String orientedPhotoMode) {
        this.orientedPhotoMode = orientedPhotoMode;
    }

    public void setGimbalHeadingYawBase(String gimbalHeadingYawBase) {
        this.gimbalHeadingYawBase = gimbalHeadingYawBase;
    }

    public void setGimbalRotateMode(String gimbalRotateMode) {
        this.gimbalRotateMode = gimbalRotateMode;
    }

    public void setPanoShotSubMode(String panoShotSubMode) {
        this.panoShotSubMode = panoShotSubMode;
    }

    /**
     * Takes any Integer, not only 0 or 1. The value is written as given, and the same holds for
     * the other enable setters.
     */
    public void setGimbalPitchRotateEnable(Integer gimbalPitchRotateEnable) {
        this.gimbalPitchRotateEnable = gimbalPitchRotateEnable;
    }

    public void setGimbalRollRotateEnable(Integer gimbalRollRotateEnable) {
        this.gimbalRollRotateEnable = gimbalRollRotateEnable;
    }

    public void setGimbalYawRotateEnable(Integer gimbalYawRotateEnable) {
        this.gimbalYawRotateEnable = gimbalYawRotateEnable;
    }

    /**
     * Set separately from setGimbalRotateTime. Nothing here keeps the flag and the time consistent
     * with each other.
     */
    public void setGimbalRotateTimeEnable(Integer gimbalRotateTimeEnable) {
        this.gimbalRotateTimeEnable = gimbalRotateTimeEnable;
    }

    /**
     * Null drops the element. The constructors leave it null, so hover time is written only after
     * this setter stores a value.
     */
    public void setHoverTime(Float hoverTime) {
        this.hoverTime = hoverTime;
    }

    public void setCameraFocusType(String cameraFocusType) {
        this.cameraFocusType = cameraFocusType;
    }

    public void setGimbalRotateTime(Integer gimbalRotateTime) {
        this.gimbalRotateTime = gimbalRotateTime;
    }

    public void setIsPointFocus(Integer isPointFocus) {
        this.isPointFocus = isPointFocus;
    }

    public void setIsInfiniteFocus(Integer isInfiniteFocus) {
        this.isInfiniteFocus = isInfiniteFocus;
    }

    /**
     * Stores the text as given. A null value drops the element, and the point list is not touched.
     */
    public void setSmartObliqueCycleMode(String smartObliqueCycleMode) {
        this.smartObliqueCycleMode = smartObliqueCycleMode;
    }

    /**
     * Stores the caller's list reference without copying, so later changes by the caller show up
     * here. Null is accepted and leaves the points out of the output.
     */
    public void setSmartObliquePoints(List<Object> smartObliquePoints) {
        this.smartObliquePoints = smartObliquePoints;
    }

    /**
     * Two instances are equal only when every field matches, with null matching only null.
     * hashCode reads the same fields, so add or remove a field in both methods together, or equal
     * instances could get different hashes.
     */
    @Override
    public boolean equals(final Object o) {
        // Returns early when both references point to the same object, so no getter is called in
        // that case.
        if (o == this) return true;
        // instanceof also accepts subclasses and is false for null, so equals(null) returns false
        // without reading any field.
        if (!(o instanceof WaylineActionActuatorFuncParam)) return false;
        // The cast cannot fail, because the instanceof check above has already returned false for
        // anything else.
        final WaylineActionActuatorFuncParam other = (WaylineActionActuatorFuncParam) o;
        if (!(this instanceof WaylineActionActuatorFuncParam)) return false;
        // Float.equals compares bit patterns, not the == operator on float. So 0.0f and -0.0f are
        // unequal here, while NaN equals NaN.
        final Object this$gimbalPitchRotateAngle = this.getGimbalPitchRotateAngle();
        final Object other$gimbalPitchRotateAngle = other.getGimbalPitchRotateAngle();
        // This null-safe test repeats for every field: a null here matches only a null there, and
        // otherwise the boxed equals decides. Example: this side null and the other side 5f makes
        // the first branch true, so equals returns false.
        if (this$gimbalPitchRotateAngle == null ? other$gimbalPitchRotateAngle != null : !this$gimbalPitchRotateAngle.equals(other$gimbalPitchRotateAngle))
            return false;
        final Object this$gimbalRollRotateAngle = this.getGimbalRollRotateAngle();
        final Object other$gimbalRollRotateAngle = other.getGimbalRollRotateAngle();
        if (this$gimbalRollRotateAngle == null ? other$gimbalRollRotateAngle != null : !this$gimbalRollRotateAngle.equals(other$gimbalRollRotateAngle))
            return false;
        final Object this$gimbalYawRotateAngle = this.getGimbalYawRotateAngle();
        final Object other$gimbalYawRotateAngle = other.getGimbalYawRotateAngle();
        if (this$gimbalYawRotateAngle == null ? other$gimbalYawRotateAngle != null : !this$gimbalYawRotateAngle.equals(other$gimbalYawRotateAngle))
            return false;
        final Object this$focusX = this.getFocusX();
        final Object other$focusX = other.getFocusX();
        // Two instances from the public constructor both hold 0f and pass this check. Against an
        // instance from create(), which holds null here, the comparison returns false at this
        // field when the gimbal angles match and focusX was never set.
        if (this$focusX == null ? other$focusX != null : !this$focusX.equals(other$focusX)) return false;
        final Object this$focusY = this.getFocusY();
        final Object other$focusY = other.getFocusY();
        if (this$focusY == null ? other$focusY != null : !this$focusY.equals(other$focusY)) return false;
        final Object this$focusRegionWidth = this.getFocusRegionWidth();
        final Object other$focusRegionWidth = other.getFocusRegionWidth();
        if (this$focusRegionWidth == null ? other$focusRegionWidth != null : !this$focusRegionWidth.equals(other$focusRegionWidth))
            return false;
        final Object this$focusRegionHeight = this.getFocusRegionHeight();
        final Object other$focusRegionHeight = other.getFocusRegionHeight();
        if (this$focusRegionHeight == null ? other$focusRegionHeight != null : !this$focusRegionHeight.equals(other$focusRegionHeight))
            return false;
        final Object this$focalLength = this.getFocalLength();
        final Object other$focalLength = other.getFocalLength();
        // Double.equals follows the same bit-pattern rule, for focalLength and targetAngle alike.
        if (this$focalLength == null ? other$focalLength != null : !this$focalLength.equals(other$focalLength))
            return false;
        final Object this$aircraftHeading = this.getAircraftHeading();
        final Object other$aircraftHeading = other.getAircraftHeading();
        if (this$aircraftHeading == null ? other$aircraftHeading != null : !this$aircraftHeading.equals(other$aircraftHeading))
            return false;
        // The checks run in a fixed order, numeric fields first, then strings, then the list, not
        // in declaration order. The first mismatch returns false, and later fields are not read.
        final Object this$accurateFrameValid = this.getAccurateFrameValid();
        final Object other$accurateFrameValid = other.getAccurateFrameValid();
        if (this$accurateFrameValid == null ? other$accurateFrameValid != null : !this$accurateFrameValid.equals(other$accurateFrameValid))
            return false;
        final Object this$payloadPositionIndex = this.getPayloadPositionIndex();
        final Object other$payloadPositionIndex = other.getPayloadPositionIndex();
        if (this$payloadPositionIndex == null ? other$payloadPositionIndex != null : !this$payloadPositionIndex.equals(other$payloadPositionIndex))
            return false;
        final Object this$isUseFocalFactor = this.getIsUseFocalFactor();
        final Object other$isUseFocalFactor = other.getIsUseFocalFactor();
        if (this$isUseFocalFactor == null ? other$isUseFocalFactor != null : !this$isUseFocalFactor.equals(other$isUseFocalFactor))
            return false;
        final Object this$useGlobalPayloadLensIndex = this.getUseGlobalPayloadLensIndex();
        final Object other$useGlobalPayloadLensIndex = other.getUseGlobalPayloadLensIndex();
        if (this$useGlobalPayloadLensIndex == null ? other$useGlobalPayloadLensIndex != null : !this$useGlobalPayloadLensIndex.equals(other$useGlobalPayloadLensIndex))
            return false;
        final Object this$targetAngle = this.getTargetAngle();
        final Object other$targetAngle = other.getTargetAngle();
        if (this$targetAngle == null ? other$targetAngle != null : !this$targetAngle.equals(other$targetAngle))
            return false;
        final Object this$imageWidth = this.getImageWidth();
        final Object other$imageWidth = other.getImageWidth();
        // Integer.equals compares values, so two separately boxed 1000 values match even where ==
        // on them would not.
        if (this$imageWidth == null ? other$imageWidth != null : !this$imageWidth.equals(other$imageWidth))
            return false;
        final Object this$imageHeight = this.getImageHeight();
        final Object other$imageHeight = other.getImageHeight();
        if (this$imageHeight == null ? other$imageHeight != null : !this$imageHeight.equals(other$imageHeight))
            return false;
        final Object this$AFPos = this.getAFPos();
        final Object other$AFPos = other.getAFPos();
        if (this$AFPos == null ? other$AFPos != null : !this$AFPos.equals(other$AFPos)) return false;
        final Object this$gimbalPort = this.getGimbalPort();
        final Object other$gimbalPort = other.getGimbalPort();
        if (this$gimbalPort == null ? other$gimbalPort != null : !this$gimbalPort.equals(other$gimbalPort))
            return false;
        final Object this$orientedCameraType = this.getOrientedCameraType();
        final Object other$orientedCameraType = other.getOrientedCameraType();
        // 80 against null fails here, another field where the two construction paths differ.
        if (this$orientedCameraType == null ? other$orientedCameraType != null : !this$orientedCameraType.equals(other$orientedCameraType))
            return false;
        final Object this$orientedFileSize = this.getOrientedFileSize();
        final Object other$orientedFileSize = other.getOrientedFileSize();
        if (this$orientedFileSize == null ? other$orientedFileSize != null : !this$orientedFileSize.equals(other$orientedFileSize))
            return false;
        final Object this$gimbalPitchRotateEnable = this.getGimbalPitchRotateEnable();
        final Object other$gimbalPitchRotateEnable = other.getGimbalPitchRotateEnable();
        if (this$gimbalPitchRotateEnable == null ? other$gimbalPitchRotateEnable != null : !this$gimbalPitchRotateEnable.equals(other$gimbalPitchRotateEnable))
            return false;
        final Object this$gimbalRollRotateEnable = this.getGimbalRollRotateEnable();
        final Object other$gimbalRollRotateEnable = other.getGimbalRollRotateEnable();
        if (this$gimbalRollRotateEnable == null ? other$gimbalRollRotateEnable != null : !this$gimbalRollRotateEnable.equals(other$gimbalRollRotateEnable))
            return false;
        final Object this$gimbalYawRotateEnable = this.getGimbalYawRotateEnable();
        final Object other$gimbalYawRotateEnable = other.getGimbalYawRotateEnable();
        if (this$gimbalYawRotateEnable == null ? other$gimbalYawRotateEnable != null : !this$gimbalYawRotateEnable.equals(other$gimbalYawRotateEnable))
            return false;
        final Object this$gimbalRotateTimeEnable = this.getGimbalRotateTimeEnable();
        final Object other$gimbalRotateTimeEnable = other.getGimbalRotateTimeEnable();
        if (this$gimbalRotateTimeEnable == null ? other$gimbalRotateTimeEnable != null : !this$gimbalRotateTimeEnable.equals(other$gimbalRotateTimeEnable))
            return false;
        final Object this$hoverTime = this.getHoverTime();
        final Object other$hoverTime = other.getHoverTime();
        if (this$hoverTime == null ? other$hoverTime != null : !this$hoverTime.equals(other$hoverTime))
            return false;
        final Object this$gimbalRotateTime = this.getGimbalRotateTime();
        final Object other$gimbalRotateTime = other.getGimbalRotateTime();
        if (this$gimbalRotateTime == null ? other$gimbalRotateTime != null : !this$gimbalRotateTime.equals(other$gimbalRotateTime))
            return false;
        final Object this$isPointFocus = this.getIsPointFocus();
        final Object other$isPointFocus = other.getIsPointFocus();
        if (this$isPointFocus == null ? other$isPointFocus != null : !this$isPointFocus.equals(other$isPointFocus))
            return false;
        final Object this$isInfiniteFocus = this.getIsInfiniteFocus();
        final Object other$isInfiniteFocus = other.getIsInfiniteFocus();
        if (this$isInfiniteFocus == null ? other$isInfiniteFocus != null : !this$isInfiniteFocus.equals(other$isInfiniteFocus))
            return false;
        // Strings are compared with String.equals, which is case-sensitive and treats "" as
        // different from null. An instance from the public constructor, with its empty
        // orientedFileMD5, is never equal to one from create(), where that field is null.
        final Object this$aircraftPathMode = this.getAircraftPathMode();
        final Object other$aircraftPathMode = other.getAircraftPathMode();
        if (this$aircraftPathMode == null ? other$aircraftPathMode != null : !this$aircraftPathMode.equals(other$aircraftPathMode))
            return false;
        final Object this$payloadLensIndex = this.getPayloadLensIndex();
        final Object other$payloadLensIndex = other.getPayloadLensIndex();
        if (this$payloadLensIndex == null ? other$payloadLensIndex != null : !this$payloadLensIndex.equals(other$payloadLensIndex))
            return false;
        final Object this$actionUUID = this.getActionUUID();
        final Object other$actionUUID = other.getActionUUID();
        if (this$actionUUID == null ? other$actionUUID != null : !this$actionUUID.equals(other$actionUUID))
            return false;
        final Object this$orientedFilePath = this.getOrientedFilePath();
        final Object other$orientedFilePath = other.getOrientedFilePath();
        if (this$orientedFilePath == null ? other$orientedFilePath != null : !this$orientedFilePath.equals(other$orientedFilePath))
            return false;
        final Object this$orientedFileMD5 = this.getOrientedFileMD5();
        final Object other$orientedFileMD5 = other.getOrientedFileMD5();
        if (this$orientedFileMD5 == null ? other$orientedFileMD5 != null : !this$orientedFileMD5.equals(other$orientedFileMD5))
            return false;
        final Object this$orientedPhotoMode = this.getOrientedPhotoMode();
        final Object other$orientedPhotoMode = other.getOrientedPhotoMode();
        if (this$orientedPhotoMode == null ? other$orientedPhotoMode != null : !this$orientedPhotoMode.equals(other$orientedPhotoMode))
            return false;
        final Object this$gimbalHeadingYawBase = this.getGimbalHeadingYawBase();
        final Object other$gimbalHeadingYawBase = other.getGimbalHeadingYawBase();
        if (this$gimbalHeadingYawBase == null ? other$gimbalHeadingYawBase != null : !this$gimbalHeadingYawBase.equals(other$gimbalHeadingYawBase))
            return false;
        final Object this$gimbalRotateMode = this.getGimbalRotateMode();
        final Object other$gimbalRotateMode = other.getGimbalRotateMode();
        if (this$gimbalRotateMode == null ? other$gimbalRotateMode != null : !this$gimbalRotateMode.equals(other$gimbalRotateMode))
            return false;
        final Object this$panoShotSubMode = this.getPanoShotSubMode();
        final Object other$panoShotSubMode = other.getPanoShotSubMode();
        if (this$panoShotSubMode == null ? other$panoShotSubMode != null : !this$panoShotSubMode.equals(other$panoShotSubMode))
            return false;
        final Object this$cameraFocusType = this.getCameraFocusType();
        final Object other$cameraFocusType = other.getCameraFocusType();
        if (this$cameraFocusType == null ? other$cameraFocusType != null : !this$cameraFocusType.equals(other$cameraFocusType))
            return false;
        final Object this$smartObliqueCycleMode = this.getSmartObliqueCycleMode();
        final Object other$smartObliqueCycleMode = other.getSmartObliqueCycleMode();
        if (this$smartObliqueCycleMode == null ? other$smartObliqueCycleMode != null : !this$smartObliqueCycleMode.equals(other$smartObliqueCycleMode))
            return false;
        // List.equals depends on order and compares items with their own equals. The same points
        // in another order make two instances unequal.
        final Object this$smartObliquePoints = this.getSmartObliquePoints();
        final Object other$smartObliquePoints = other.getSmartObliquePoints();
        // Lists of different classes are equal when their items match in order. Items without
        // their own equals compare by identity, so two separately built but identical points can
        // make this check fail.
        if (this$smartObliquePoints == null ? other$smartObliquePoints != null : !this$smartObliquePoints.equals(other$smartObliquePoints))
            return false;
        // Returned only after every field has matched.
        return true;
    }

    /**
     * Folds each field into an int with multiplier 59, using 43 for a null field. With every field
     * null, the first two steps give 1*59+43 = 102 and then 102*59+43 = 6061. Later steps overflow
     * and wrap silently, which int arithmetic allows. Every field can change through a setter, so
     * an instance changed after being added to a HashSet or used as a HashMap key is no longer
     * found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $gimbalPitchRotateAngle = this.getGimbalPitchRotateAngle();
        // Float.hashCode is based on the float's bit pattern, consistent with Float.equals. So
        // 0.0f and -0.0f contribute different amounts, just as equals treats them as different.
        result = result * PRIME + ($gimbalPitchRotateAngle == null ? 43 : $gimbalPitchRotateAngle.hashCode());
        final Object $gimbalRollRotateAngle = this.getGimbalRollRotateAngle();
        result = result * PRIME + ($gimbalRollRotateAngle == null ? 43 : $gimbalRollRotateAngle.hashCode());
        final Object $gimbalYawRotateAngle = this.getGimbalYawRotateAngle();
        result = result * PRIME + ($gimbalYawRotateAngle == null ? 43 : $gimbalYawRotateAngle.hashCode());
        final Object $focusX = this.getFocusX();
        // A focusX of 0f from the public constructor contributes 0, while the null left by
        // create() contributes 43.
        result = result * PRIME + ($focusX == null ? 43 : $focusX.hashCode());
        final Object $focusY = this.getFocusY();
        result = result * PRIME + ($focusY == null ? 43 : $focusY.hashCode());
        final Object $focusRegionWidth = this.getFocusRegionWidth();
        result = result * PRIME + ($focusRegionWidth == null ? 43 : $focusRegionWidth.hashCode());
        final Object $focusRegionHeight = this.getFocusRegionHeight();
        result = result * PRIME + ($focusRegionHeight == null ? 43 : $focusRegionHeight.hashCode());
        final Object $focalLength = this.getFocalLength();
        result = result * PRIME + ($focalLength == null ? 43 : $focalLength.hashCode());
        final Object $aircraftHeading = this.getAircraftHeading();
        result = result * PRIME + ($aircraftHeading == null ? 43 : $aircraftHeading.hashCode());
        final Object $accurateFrameValid = this.getAccurateFrameValid();
        result = result * PRIME + ($accurateFrameValid == null ? 43 : $accurateFrameValid.hashCode());
        final Object $payloadPositionIndex = this.getPayloadPositionIndex();
        // Integer.hashCode is the value itself, so this step is result*59 + value, and a 0 adds
        // nothing.
        result = result * PRIME + ($payloadPositionIndex == null ? 43 : $payloadPositionIndex.hashCode());
        final Object $isUseFocalFactor = this.getIsUseFocalFactor();
        result = result * PRIME + ($isUseFocalFactor == null ? 43 : $isUseFocalFactor.hashCode());
        final Object $useGlobalPayloadLensIndex = this.getUseGlobalPayloadLensIndex();
        // create() stores 1 here and the public constructor stores 0, so this step adds 1 or 0.
        result = result * PRIME + ($useGlobalPayloadLensIndex == null ? 43 : $useGlobalPayloadLensIndex.hashCode());
        final Object $targetAngle = this.getTargetAngle();
        result = result * PRIME + ($targetAngle == null ? 43 : $targetAngle.hashCode());
        final Object $imageWidth = this.getImageWidth();
        result = result * PRIME + ($imageWidth == null ? 43 : $imageWidth.hashCode());
        final Object $imageHeight = this.getImageHeight();
        result = result * PRIME + ($imageHeight == null ? 43 : $imageHeight.hashCode());
        final Object $AFPos = this.getAFPos();
        result = result * PRIME + ($AFPos == null ? 43 : $AFPos.hashCode());
        final Object $gimbalPort = this.getGimbalPort();
        result = result * PRIME + ($gimbalPort == null ? 43 : $gimbalPort.hashCode());
        final Object $orientedCameraType = this.getOrientedCameraType();
        // The default 80 adds 80 at this step, and a null field would add 43.
        result = result * PRIME + ($orientedCameraType == null ? 43 : $orientedCameraType.hashCode());
        final Object $orientedFileSize = this.getOrientedFileSize();
        result = result * PRIME + ($orientedFileSize == null ? 43 : $orientedFileSize.hashCode());
        final Object $gimbalPitchRotateEnable = this.getGimbalPitchRotateEnable();
        result = result * PRIME + ($gimbalPitchRotateEnable == null ? 43 : $gimbalPitchRotateEnable.hashCode());
        final Object $gimbalRollRotateEnable = this.getGimbalRollRotateEnable();
        result = result * PRIME + ($gimbalRollRotateEnable == null ? 43 : $gimbalRollRotateEnable.hashCode());
        final Object $gimbalYawRotateEnable = this.getGimbalYawRotateEnable();
        result = result * PRIME + ($gimbalYawRotateEnable == null ? 43 : $gimbalYawRotateEnable.hashCode());
        final Object $gimbalRotateTimeEnable = this.getGimbalRotateTimeEnable();
        result = result * PRIME + ($gimbalRotateTimeEnable == null ? 43 : $gimbalRotateTimeEnable.hashCode());
        final Object $hoverTime = this.getHoverTime();
        result = result * PRIME + ($hoverTime == null ? 43 : $hoverTime.hashCode());
        final Object $gimbalRotateTime = this.getGimbalRotateTime();
        result = result * PRIME + ($gimbalRotateTime == null ? 43 : $gimbalRotateTime.hashCode());
        final Object $isPointFocus = this.getIsPointFocus();
        result = result * PRIME + ($isPointFocus == null ? 43 : $isPointFocus.hashCode());
        final Object $isInfiniteFocus = this.getIsInfiniteFocus();
        result = result * PRIME + ($isInfiniteFocus == null ? 43 : $isInfiniteFocus.hashCode());
        final Object $aircraftPathMode = this.getAircraftPathMode();
        // String.hashCode is computed from the characters, consistent with the case-sensitive
        // String.equals.
        result = result * PRIME + ($aircraftPathMode == null ? 43 : $aircraftPathMode.hashCode());
        final Object $payloadLensIndex = this.getPayloadLensIndex();
        result = result * PRIME + ($payloadLensIndex == null ? 43 : $payloadLensIndex.hashCode());
        final Object $actionUUID = this.getActionUUID();
        result = result * PRIME + ($actionUUID == null ? 43 : $actionUUID.hashCode());
        final Object $orientedFilePath = this.getOrientedFilePath();
        result = result * PRIME + ($orientedFilePath == null ? 43 : $orientedFilePath.hashCode());
        final Object $orientedFileMD5 = this.getOrientedFileMD5();
        // An empty string and null contribute different amounts, consistent with equals treating
        // them as different.
        result = result * PRIME + ($orientedFileMD5 == null ? 43 : $orientedFileMD5.hashCode());
        final Object $orientedPhotoMode = this.getOrientedPhotoMode();
        result = result * PRIME + ($orientedPhotoMode == null ? 43 : $orientedPhotoMode.hashCode());
        final Object $gimbalHeadingYawBase = this.getGimbalHeadingYawBase();
        result = result * PRIME + ($gimbalHeadingYawBase == null ? 43 : $gimbalHeadingYawBase.hashCode());
        final Object $gimbalRotateMode = this.getGimbalRotateMode();
        result = result * PRIME + ($gimbalRotateMode == null ? 43 : $gimbalRotateMode.hashCode());
        final Object $panoShotSubMode = this.getPanoShotSubMode();
        result = result * PRIME + ($panoShotSubMode == null ? 43 : $panoShotSubMode.hashCode());
        final Object $cameraFocusType = this.getCameraFocusType();
        result = result * PRIME + ($cameraFocusType == null ? 43 : $cameraFocusType.hashCode());
        final Object $smartObliqueCycleMode = this.getSmartObliqueCycleMode();
        result = result * PRIME + ($smartObliqueCycleMode == null ? 43 : $smartObliqueCycleMode.hashCode());
        final Object $smartObliquePoints = this.getSmartObliquePoints();
        // A list's hash comes from its items, so changing the list through any shared reference
        // changes this result.
        result = result * PRIME + ($smartObliquePoints == null ? 43 : $smartObliquePoints.hashCode());
        // The result can be negative after wrapping, so a caller that uses it as an index must
        // allow for that.
        return result;
    }

    /**
     * Prints every field through its getter, showing unset fields as null. The point list is
     * printed with its own toString.
     */
    @Override
    public String toString() {
        // Fields appear in declaration order, which is not the comparison order of equals and
        // hashCode. String concatenation prints a null field as null without throwing, and the
        // whole point list goes into the string, so a long list gives a long result.
        return "WaylineActionActuatorFuncParam(gimbalPitchRotateAngle=" + this.getGimbalPitchRotateAngle() + ", gimbalRollRotateAngle=" + this.getGimbalRollRotateAngle() + ", gimbalYawRotateAngle=" + this.getGimbalYawRotateAngle() + ", focusX=" + this.getFocusX() + ", focusY=" + this.getFocusY() + ", focusRegionWidth=" + this.getFocusRegionWidth() + ", focusRegionHeight=" + this.getFocusRegionHeight() + ", focalLength=" + this.getFocalLength() + ", aircraftHeading=" + this.getAircraftHeading() + ", aircraftPathMode=" + this.getAircraftPathMode() + ", accurateFrameValid=" + this.getAccurateFrameValid() + ", payloadPositionIndex=" + this.getPayloadPositionIndex() + ", isUseFocalFactor=" + this.getIsUseFocalFactor() + ", useGlobalPayloadLensIndex=" + this.getUseGlobalPayloadLensIndex() + ", payloadLensIndex=" + this.getPayloadLensIndex() + ", targetAngle=" + this.getTargetAngle() + ", actionUUID=" + this.getActionUUID() + ", imageWidth=" + this.getImageWidth() + ", imageHeight=" + this.getImageHeight() + ", AFPos=" + this.getAFPos() + ", gimbalPort=" + this.getGimbalPort() + ", orientedCameraType=" + this.getOrientedCameraType() + ", orientedFilePath=" + this.getOrientedFilePath() + ", orientedFileMD5=" + this.getOrientedFileMD5() + ", orientedFileSize=" + this.getOrientedFileSize() + ", orientedPhotoMode=" + this.getOrientedPhotoMode() + ", gimbalHeadingYawBase=" + this.getGimbalHeadingYawBase() + ", gimbalRotateMode=" + this.getGimbalRotateMode() + ", panoShotSubMode=" + this.getPanoShotSubMode() + ", gimbalPitchRotateEnable=" + this.getGimbalPitchRotateEnable() + ", gimbalRollRotateEnable=" + this.getGimbalRollRotateEnable() + ", gimbalYawRotateEnable=" + this.getGimbalYawRotateEnable() + ", gimbalRotateTimeEnable=" + this.getGimbalRotateTimeEnable() + ", hoverTime=" + this.getHoverTime() + ", cameraFocusType=" + this.getCameraFocusType() + ", gimbalRotateTime=" + this.getGimbalRotateTime() + ", isPointFocus=" + this.getIsPointFocus() + ", isInfiniteFocus=" + this.getIsInfiniteFocus() + ", smartObliqueCycleMode=" + this.getSmartObliqueCycleMode() + ", smartObliquePoints=" + this.getSmartObliquePoints() + ")";
    }
}
