/*
 * Room database over three entity tables, served as one lazily built, process-wide instance.
 * Callers reach the DAOs through getInstance, which builds the database from the application
 * context on first use and registers the 3→4 and 4→5 migrations. A file at version 3 or 4 is
 * upgraded step by step to version 5. No path is registered for older versions.
 */
package com.valrorio.winjigoteachermoe.revamp.local

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.valrorio.winjigoteachermoe.MyApplication
import com.valrorio.winjigoteachermoe.revamp.local.dao.CourseAttendanceTypeDao
import com.valrorio.winjigoteachermoe.revamp.local.dao.GetUploadImagesDao
import com.valrorio.winjigoteachermoe.revamp.local.dao.ImageDao
import com.valrorio.winjigoteachermoe.revamp.local.entity.CourseAttendanceType
import com.valrorio.winjigoteachermoe.revamp.local.entity.GetUploadImages
import com.valrorio.winjigoteachermoe.revamp.local.entity.ImageEntity

@Database(entities = [ImageEntity::class,CourseAttendanceType::class,GetUploadImages::class], version = 5, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun imageDao(): ImageDao
    abstract fun courseAttendanceTypeDao(): CourseAttendanceTypeDao
    abstract fun getUploadImagesDao(): GetUploadImagesDao
    companion object {
        /**
         * Volatile makes a non-null reference seen by one thread point to a fully built database,
         * which the unlocked first check in getInstance relies on.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Adds the cache table keyed by course period id. IF NOT EXISTS lets the step run even
         * when the table is already there.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("""
                CREATE TABLE IF NOT EXISTS `get_upload_images` (
                    `coursePeriodId` INTEGER PRIMARY KEY NOT NULL,
                    `jsonData` TEXT
                )
            """.trimIndent())
            }
        }


        /**
         * Rebuilds images_table rather than altering it in place, so the result matches the schema
         * Room checks for ImageEntity, including the file_path default. Ids are copied across, so
         * existing rows keep their keys.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // 1) Create a new table with the correct schema for version 5
                database.execSQL("""
            CREATE TABLE images_table_temp (
                id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                file_path TEXT NOT NULL DEFAULT '',
                image_base64 TEXT NOT NULL,
                course_period_id INTEGER NOT NULL
            )
        """.trimIndent())

                // 2) Copy old data into the new table.
                //    Set file_path to an empty string for migrated rows.
                database.execSQL("""
            INSERT INTO images_table_temp (id, image_base64, course_period_id, file_path)
            SELECT id, image_base64, course_period_id, '' AS file_path
            FROM images_table
        """.trimIndent())


                // 3) Drop old table
                database.execSQL("DROP TABLE images_table")

                // 4) Rename new table to original name
                database.execSQL("ALTER TABLE images_table_temp RENAME TO images_table")
            }
        }



        /**
         * The unlocked read serves the common case. The second check inside synchronized stops two
         * threads that both saw null from building two databases.
         */
        fun getInstance(): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    MyApplication.getContext(),
                    AppDatabase::class.java,
                    "image_database" // Database name
                )
                    .addMigrations(MIGRATION_3_4,MIGRATION_4_5)
                    .build()
                    .also { INSTANCE = it }
            }
        }

    }
}
