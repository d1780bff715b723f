/*
 * Serializable record for one plant result that holds two field groups: identification and care
 * text, filled by the twenty-argument constructor, and disease diagnosis text, filled by the
 * nineteen-argument one. Both constructors set id, image path, plant name and errorMessage. Every
 * field of the other group stays null, so callers must read only the getters of the group that
 * built the object. Every field is a String, and only id has a setter.
 */
package com.fenrotor.identifier.plantcare.app.model;

import java.io.Serializable;

public class PlantModel implements Serializable {
    /**
     * Package-private fields, so other classes in this package can read or write them directly,
     * bypassing the getters.
     */
    String id;
    String imageFilePath;
    String plantName;
    String description;
    String careInstructions;
    String genus;
    String family;
    String scientificName;
    String commonNames;
    String waterNeed;
    String lightNeed;
    String soilType;
    String fertilizing;
    String temperature;
    String humidity;
    String pests;
    String propagation;
    /**
     * Kept as text rather than booleans, so callers compare or display the string as given.
     */
    String isPoisonousForHuman;
    String isPetSafe;
    /**
     * Set by both constructors, unlike message, which only the disease constructor fills.
     */
    String errorMessage;


    /**
     * Identification constructor: all twenty parameters are Strings taken by position, so swapping
     * two arguments still compiles; the disease fields and message are left null.
     */
    public PlantModel(String id, String imageFilePath, String plantName, String description, String careInstructions, String genus, String family, String scientificName, String commonNames, String waterNeed, String lightNeed, String soilType, String fertilizing, String temperature, String humidity, String pests, String propagation, String isPoisonousForHuman, String isPetSafe, String errorMessage) {
        this.id = id;
        this.imageFilePath = imageFilePath;
        this.plantName = plantName;
        this.description = description;
        this.careInstructions = careInstructions;
        this.genus = genus;
        this.family = family;
        this.scientificName = scientificName;
        this.commonNames = commonNames;
        this.waterNeed = waterNeed;
        this.lightNeed = lightNeed;
        this.soilType = soilType;
        this.fertilizing = fertilizing;
        this.temperature = temperature;
        this.humidity = humidity;
        this.pests = pests;
        this.propagation = propagation;
        this.isPoisonousForHuman = isPoisonousForHuman;
        this.isPetSafe = isPetSafe;
        this.errorMessage = errorMessage;
    }


    /**
     * Returns null on objects built with the identification constructor, as do all getters of the
     * disease fields declared at the bottom of the class.
     */
    public String getAlternativeSolutions() {
        return alternativeSolutions;
    }

    public String getCareInstructions() {
        return careInstructions;
    }

    public String getCauses() {
        return causes;
    }

    public String getCommonNames() {
        return commonNames;
    }

    public String getCrossContaminationRisk() {
        return crossContaminationRisk;
    }

    /**
     * Description and the other care getters return null on objects built with the disease
     * constructor.
     */
    public String getDescription() {
        return description;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public String getDuration() {
        return duration;
    }

    public String getEnvironmentalFactors() {
        return environmentalFactors;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getFamily() {
        return family;
    }

    public String getFertilizing() {
        return fertilizing;
    }

    public String getGenus() {
        return genus;
    }

    public String getHumidity() {
        return humidity;
    }

    public String getId() {
        return id;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public String getImpact() {
        return impact;
    }

    public String getIsPetSafe() {
        return isPetSafe;
    }

    public String getIsPoisonousForHuman() {
        return isPoisonousForHuman;
    }

    public String getLightNeed() {
        return lightNeed;
    }

    /**
     * Only the disease constructor sets message; on identification results it is null even when
     * errorMessage is set.
     */
    public String getMessage() {
        return message;
    }

    public String getMonitoringRecommendations() {
        return monitoringRecommendations;
    }

    public String getPests() {
        return pests;
    }

    public String getPlantName() {
        return plantName;
    }

    public String getPrevention() {
        return prevention;
    }

    public String getPrognosis() {
        return prognosis;
    }

    public String getPropagation() {
        return propagation;
    }

    public String getScientificName() {
        return scientificName;
    }

    public String getSoilType() {
        return soilType;
    }

    public String getSpeedOfSpread() {
        return speedOfSpread;
    }

    public String getStage() {
        return stage;
    }

    public String getSymptoms() {
        return symptoms;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTreatmentOptions() {
        return treatmentOptions;
    }

    public String getWaterNeed() {
        return waterNeed;
    }

    /**
     * The only mutator, so id can be replaced after construction; every other field is fixed by
     * the constructor that built the object.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Disease constructor: nineteen String parameters, one fewer than the identification
     * constructor, which is how overload resolution tells them apart; description, care and
     * taxonomy fields stay null.
     */
    public PlantModel(String id, String imageFilePath, String plantName, String diseaseName, String symptoms, String causes, String stage, String impact, String speedOfSpread, String duration, String environmentalFactors, String crossContaminationRisk, String treatmentOptions, String prevention, String alternativeSolutions, String monitoringRecommendations, String prognosis, String errorMessage, String message) {
        this.id = id;
        this.imageFilePath = imageFilePath;
        this.plantName = plantName;
        this.diseaseName = diseaseName;
        this.symptoms = symptoms;
        this.causes = causes;
        this.stage = stage;
        this.impact = impact;
        this.speedOfSpread = speedOfSpread;
        this.duration = duration;
        this.environmentalFactors = environmentalFactors;
        this.crossContaminationRisk = crossContaminationRisk;
        this.treatmentOptions = treatmentOptions;
        this.prevention = prevention;
        this.alternativeSolutions = alternativeSolutions;
        this.monitoringRecommendations = monitoringRecommendations;
        this.prognosis = prognosis;
        this.errorMessage = errorMessage;
        this.message = message;
    }

    /**
     * Disease fields, declared after the constructor that assigns them; field order in the class
     * body does not affect those assignments.
     */
    String diseaseName;
    String symptoms;
    String causes;
    String stage;
    String impact;
    String speedOfSpread;
    String duration;
    String environmentalFactors;
    String crossContaminationRisk;
    String treatmentOptions;
    String prevention;
    String alternativeSolutions;
    String monitoringRecommendations;
    String prognosis;
    String message;
}
