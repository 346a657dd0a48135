/*
 * Plain data holder for one dictionary entry: a long id plus a set of string fields, each read by
 * a getter and written by a setter that only assigns it. No method checks, trims or converts a
 * value, so whatever a caller stores, null included, comes back unchanged.
 */
package com.example.learnenglish.englishDictionary;

/**
 * Has only the implicit no-argument constructor, so a new instance has id 0 and every string field
 * null until a setter runs.
 */
public class Utility {
    /**
     * Package-private like every field here, so classes in this package can read and write them
     * without the accessors.
     */
    long id;
    String category;
    String definition;
    String hypernym;
    String hyponym;
    String synonym;
    /**
     * Its accessors are getAntoNyms and setAntoNyms, spelled the same way as the field.
     */
    String antoNyms;
    String also;
    String examples;
    String instanceHyponym;
    String instanceHypernym;
    String members;
    String partMeronyms;
    String partHolonyms;
    String substanceMeronyms;
    String substanceHolonyms;
    /**
     * Read and written through getMemberMeronym and setMemberMeronym, whose names differ from the
     * field's.
     */
    String nemberMeronym;
    String memberHoloNyms;
    /**
     * Like every field here, it has exactly one getter and one setter, and no other code in the
     * class touches it.
     */
    String similar;

    public String getAlso() {
        return also;
    }

    public String getAntoNyms() {
        return antoNyms;
    }

    public String getCategory() {
        return category;
    }

    public String getDefinition() {
        return definition;
    }

    public String getExamples() {
        return examples;
    }

    public String getHypernym() {
        return hypernym;
    }

    public String getHyponym() {
        return hyponym;
    }

    public long getId() {
        return id;
    }

    public String getInstanceHypernym() {
        return instanceHypernym;
    }

    public String getInstanceHyponym() {
        return instanceHyponym;
    }

    public String getMemberHoloNyms() {
        return memberHoloNyms;
    }

    /**
     * Returns the nemberMeronym field; the class has no separate memberMeronym field.
     */
    public String getMemberMeronym() {
        return nemberMeronym;
    }

    public String getMembers() {
        return members;
    }

    public String getPartHolonyms() {
        return partHolonyms;
    }

    public String getPartMeronyms() {
        return partMeronyms;
    }

    public String getSimilar() {
        return similar;
    }

    public String getSubstanceHolonyms() {
        return substanceHolonyms;
    }

    public String getSubstanceMeronyms() {
        return substanceMeronyms;
    }

    public String getSynonym() {
        return synonym;
    }

    public void setAlso(String also) {
        this.also = also;
    }

    public void setAntoNyms(String antoNyms) {
        this.antoNyms = antoNyms;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setExamples(String examples) {
        this.examples = examples;
    }

    public void setHypernym(String hypernym) {
        this.hypernym = hypernym;
    }

    public void setHyponym(String hyponym) {
        this.hyponym = hyponym;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInstanceHypernym(String instanceHypernym) {
        this.instanceHypernym = instanceHypernym;
    }

    public void setInstanceHyponym(String instanceHyponym) {
        this.instanceHyponym = instanceHyponym;
    }

    public void setMemberHoloNyms(String memberHoloNyms) {
        this.memberHoloNyms = memberHoloNyms;
    }

    /**
     * Stores into nemberMeronym, the field that getMemberMeronym returns.
     */
    public void setMemberMeronym(String nemberMeronym) {
        this.nemberMeronym = nemberMeronym;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    public void setPartHolonyms(String partHolonyms) {
        this.partHolonyms = partHolonyms;
    }

    public void setPartMeronyms(String partMeronyms) {
        this.partMeronyms = partMeronyms;
    }

    public void setSimilar(String similar) {
        this.similar = similar;
    }

    public void setSubstanceHolonyms(String substanceHolonyms) {
        this.substanceHolonyms = substanceHolonyms;
    }

    public void setSubstanceMeronyms(String substanceMeronyms) {
        this.substanceMeronyms = substanceMeronyms;
    }

    public void setSynonym(String synonym) {
        this.synonym = synonym;
    }
}
