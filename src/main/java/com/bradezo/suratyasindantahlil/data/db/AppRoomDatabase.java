/*
 * Declares the database type; its single abstract accessor supplies the verse data access object.
 */
package com.bradezo.suratyasindantahlil.data.db;

import app.yasin.tahlil.data.dao.VerseDao;

import i.v.j_2;

/**
 * Class database utama
 */
public abstract class AppRoomDatabase extends j_2 {

    public abstract VerseDao getVerseDao();
}
