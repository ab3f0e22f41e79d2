/*
 * Stores UserDataEntity rows in the user_data table of the given RoomDatabase and reads them back,
 * using four text columns: customerId, email, firstname and lastname. The two insert adapters bind
 * fields the same way and differ only in how they handle a conflict: one replaces the existing row
 * and the other ignores the new one. Each method runs its SQL through performSuspending on the
 * shared __db. Writes run in a transaction and reads do not. Lookups turn the first matching row
 * into an entity, or return null when nothing matches.
 */
package com.app.petzoneApiCall.business.datasource.cache.user_data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
    "UNCHECKED_CAST",
    "LocalVariableName",
    "RemoveExplicitTypeArguments",
    "RedundantNullableReturnType",
    "PropertyName",
    "RemoveRedundantQualifierName",
    "RedundantCompanionReference"
)
/**
 * Holds the database passed in at construction for every call and keeps no other state between
 * calls.
 */
public class UserDataDao_Impl(
    __db: RoomDatabase,
) : UserDataDao {
  private val __db: RoomDatabase

  /**
   * Replace-on-conflict adapter: when a new row clashes on a uniqueness constraint, SQLite deletes
   * the old row and writes the new one, so insertAndReplace works as an upsert.
   */
  private val __insertAdapterOfUserDataEntity: EntityInsertAdapter<UserDataEntity>

  /**
   * Ignore-on-conflict adapter: when a new row clashes, the existing row stays untouched and the
   * new entity is dropped.
   */
  private val __insertAdapterOfUserDataEntity_1: EntityInsertAdapter<UserDataEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfUserDataEntity = object : EntityInsertAdapter<UserDataEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_data` (`customerId`,`email`,`firstname`,`lastname`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserDataEntity) {
        // Placeholders are 1-based and follow the column order in the query, so the fields must be
        // bound in that same order.
        statement.bindText(1, entity.customerId)
        statement.bindText(2, entity.email)
        statement.bindText(3, entity.firstname)
        statement.bindText(4, entity.lastname)
      }
    }
    this.__insertAdapterOfUserDataEntity_1 = object : EntityInsertAdapter<UserDataEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `user_data` (`customerId`,`email`,`firstname`,`lastname`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserDataEntity) {
        statement.bindText(1, entity.customerId)
        statement.bindText(2, entity.email)
        statement.bindText(3, entity.firstname)
        statement.bindText(4, entity.lastname)
      }
    }
  }

  /**
   * Writable, transactional call that returns the SQLite row id of the row it wrote.
   */
  public override suspend fun insertAndReplace(userData: UserDataEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfUserDataEntity.insertAndReturnId(_connection, userData)
    _result
  }

  /**
   * Returns the new row id, or -1 when a conflict makes SQLite skip the insert, so a caller can
   * tell whether a row was added.
   */
  public override suspend fun insertOrIgnore(userData: UserDataEntity): Long = performSuspending(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfUserDataEntity_1.insertAndReturnId(_connection,
        userData)
    _result
  }

  public override suspend fun searchByEmail(email: String): UserDataEntity? {
    val _sql: String = "SELECT * FROM user_data WHERE email = ?"
    // Read-only call that runs outside a transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        // With SELECT *, column positions depend on the table layout, so each index is looked up
        // by name, and the lookup throws if the column is missing.
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstname: Int = getColumnIndexOrThrow(_stmt, "firstname")
        val _columnIndexOfLastname: Int = getColumnIndexOrThrow(_stmt, "lastname")
        val _result: UserDataEntity?
        if (_stmt.step()) {
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpFirstname: String
          _tmpFirstname = _stmt.getText(_columnIndexOfFirstname)
          val _tmpLastname: String
          _tmpLastname = _stmt.getText(_columnIndexOfLastname)
          _result = UserDataEntity(_tmpCustomerId,_tmpEmail,_tmpFirstname,_tmpLastname)
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        return@performSuspending _result
      } finally {
        // Closing in finally frees the prepared statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  /**
   * Follows the same steps as searchByEmail but matches on customerId.
   */
  public override suspend fun searchByCustomerId(customerId: String): UserDataEntity? {
    val _sql: String = "SELECT * FROM user_data WHERE customerId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, customerId)
        val _columnIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customerId")
        val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
        val _columnIndexOfFirstname: Int = getColumnIndexOrThrow(_stmt, "firstname")
        val _columnIndexOfLastname: Int = getColumnIndexOrThrow(_stmt, "lastname")
        val _result: UserDataEntity?
        if (_stmt.step()) {
          val _tmpCustomerId: String
          _tmpCustomerId = _stmt.getText(_columnIndexOfCustomerId)
          val _tmpEmail: String
          _tmpEmail = _stmt.getText(_columnIndexOfEmail)
          val _tmpFirstname: String
          _tmpFirstname = _stmt.getText(_columnIndexOfFirstname)
          val _tmpLastname: String
          _tmpLastname = _stmt.getText(_columnIndexOfLastname)
          _result = UserDataEntity(_tmpCustomerId,_tmpEmail,_tmpFirstname,_tmpLastname)
        } else {
          _result = null
        }
        return@performSuspending _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateUserData(
    customerId: String,
    email: String,
    firstname: String,
    lastname: String,
  ) {
    // The placeholders run email, firstname, lastname, customerId, which matches the bind indexes
    // 1 to 4 below.
    val _sql: String = "UPDATE user_data SET email = ?, firstname = ?, lastname=? WHERE customerId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, email)
        _argIndex = 2
        _stmt.bindText(_argIndex, firstname)
        _argIndex = 3
        _stmt.bindText(_argIndex, lastname)
        _argIndex = 4
        _stmt.bindText(_argIndex, customerId)
        // A single step runs the UPDATE. If no row has this customerId, nothing changes and no
        // error is raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps to a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
