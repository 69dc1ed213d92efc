/*
 * Content holds five strings for one item: an id plus file, audio, image and artifact names. They
 * are set through the constructor and can be read or replaced through getters and setters, except
 * the image name, which has neither.
 */
package com.melneno.satyanusaranen;

public class Content {

    public String uniqueId;
    public String fileName;
    public String audioName;
    public String imageName;
    public String artifactName;

    /**
     * Values are bound by parameter position, so callers must pass id, file, audio, image and
     * artifact in that order; the different assignment order inside has no effect.
     */
    public Content(String uniqueId, String fileName, String audioName, String imageName, String artifactName) {
        this.uniqueId = uniqueId;
        this.artifactName = artifactName;
        this.fileName = fileName;
        this.audioName = audioName;
        this.imageName = imageName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getArtifactName() {
        return artifactName;
    }

    public void setArtifactName(String artifactName) {
        this.artifactName = artifactName;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
