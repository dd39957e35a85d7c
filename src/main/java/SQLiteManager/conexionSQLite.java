/*
 * Manages one SQLite file, dbIMC.db, in the app's databases folder. createDataBase first tries to
 * open the file; if that fails, it lets the helper create an empty file and then overwrites it
 * byte for byte with the bundled asset dbAdjunta.db. The other public methods each take an open
 * SQLiteDatabase from the caller and run one query or write on it. Most of them close that handle
 * before returning, so a caller needs a new handle for the next call. Reads copy cursor rows into
 * String arrays sized by the row count, and writes bind values into compiled INSERTs or
 * parameterized UPDATEs, with user data linked through idUsuario and login lookups done by mobile
 * number.
 */
package SQLiteManager;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Extends SQLiteOpenHelper mainly to open or create the file. The query helpers below never use
 * the helper's own connection: they act on whichever SQLiteDatabase the caller passes in, and any
 * handle open on this same file works.
 */
public class conexionSQLite extends SQLiteOpenHelper{
	//ADMINISTRACION DE DATA BASE
		private static String DB_PATH = "/data/data/com.dormetro.imc/databases/";
		/**
		 * Must stay equal to the name the constructor passes to super. checkDataBase, openDataBase
		 * and copyDataBase build DB_PATH + DB_NAME, and that has to be the same file the helper
		 * opens through getReadableDatabase.
		 */
		private static String DB_NAME = "dbIMC.db";
		/**
		 * Set only by openDataBase, and always read-only. close() releases it if it was opened. No
		 * query method reads this field, because each one takes its handle as an argument.
		 */
		private SQLiteDatabase myDataBase;
		/**
		 * Kept so copyDataBase can reach the app's assets. It is the same context the constructor
		 * used to resolve DB_PATH.
		 */
		private final Context myContext;

	/**
	 * The fourteen-column food layout that every category table below repeats: a name, a portion
	 * text, calories, then eleven nutrient columns. SQLite gives VARCHAR columns TEXT affinity and
	 * ignores the length, so a value such as '303' is stored as text, and the Extraer_ readers
	 * fetch it with getString. Only name, portion and calories are NOT NULL, so the other columns
	 * may hold NULL.
	 */
	private static final String TABLE_VERDURAS ="CREATE TABLE IF NOT EXISTS VERDURAS (idVerduras INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same layout as VERDURAS, with its own id column. IF NOT EXISTS makes running this string
	 * against a file that already has the table do nothing instead of throwing. Extraer_DULCES
	 * reads the table in this column order.
	 */
	private static final String TABLE_DULCES="CREATE TABLE IF NOT EXISTS DULCES (idDulces INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout. One drink appears as several rows that share nombreAlimento but differ in
	 * porcionAlimento, because nothing here is UNIQUE. The BEBIDAS method fills the table, and
	 * Extraer_Bebidas reads it.
	 */
	private static final String TABLE_BEBIDAS="CREATE TABLE IF NOT EXISTS BEBIDAS (idBebida INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_SOPAS. Its key column is idSopa, singular, unlike most
	 * sibling tables; the readers never select it, so the name has no effect on them.
	 */
	private static final String TABLE_SOPAS ="CREATE TABLE IF NOT EXISTS SOPAS (idSopa INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_QUESO_LECHE. Only the name, portion and calories columns
	 * reject NULL.
	 */
	private static final String TABLE_QUESO_LECHE ="CREATE TABLE IF NOT EXISTS QUESO_LECHE (idQueso_Leche INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * The table this creates is PASTAS_FIDEOS, whatever the constant's name says, and
	 * Extraer_PASTAS_ARROS queries it under that table name. Any change to one side must keep the
	 * two names equal.
	 */
	private static final String TABLE_PASTAS_FIDEOS_ARROS="CREATE TABLE IF NOT EXISTS PASTAS_FIDEOS (idPastas_Fideos INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_PANES from PANES_CEREALES.
	 */
	private static final String TABLE_PANES_CEREALES="CREATE TABLE IF NOT EXISTS PANES_CEREALES (idPanes_Cereales INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_HUEVOS.
	 */
	private static final String TABLE_HUEVOS="CREATE TABLE IF NOT EXISTS HUEVOS (idHuevos INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	/**
	 * Creates FRIJOLES_LEGUMBRES, with a key column spelled idFrejoles_Legunbres. Extraer_FRIJOLES
	 * selects from FRIJOLES_LEGUMBRES and never names the key, so the key's spelling does not
	 * matter to it, but the table name must match exactly.
	 */
	private static final String TABLE_FRIJOLES_LEGUNBRES="CREATE TABLE IF NOT EXISTS FRIJOLES_LEGUMBRES (idFrejoles_Legunbres INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Creates FRUTOS_SECOS_SEMILLAS, the table name Extraer_FRUTOS_SECOS queries.
	 */
	private static final String TABLE_FRUTOS_SECOS="CREATE TABLE IF NOT EXISTS FRUTOS_SECOS_SEMILLAS (idFrutos_Secos INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_FRUTAS.
	 */
	private static final String TABLE_FRUTAS="CREATE TABLE IF NOT EXISTS FRUTAS (idFrutas INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_ENSALADAS.
	 */
	private static final String TABLE_ENSALADAS="CREATE TABLE IF NOT EXISTS ENSALADAS (idEnsaladas INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Creates COMIDAS_RAPIDAS, the table both the ComidasRapidas insert method and
	 * Extraer_ComidasRapidas use. Because names are not unique, one dish can have a row for 100 g
	 * and another row for a full portion.
	 */
	private static final String TABLE_COMIDA_RAPIDAS ="CREATE TABLE IF NOT EXISTS COMIDAS_RAPIDAS (idComidaRapida INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_SALSAS from SALSAS_CREMAS.
	 */
	private static final String TABLE_SALSAS_CREMAS="CREATE TABLE IF NOT EXISTS SALSAS_CREMAS (idSalsasCremas INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_CARNES.
	 */
	private static final String TABLE_CARNES="CREATE TABLE IF NOT EXISTS CARNES (idCarnes INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_PESCADOS.
	 */
	private static final String TABLE_PESCADOS="CREATE TABLE IF NOT EXISTS PESCADOS (idPescados INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, read by Extraer_OTROS.
	 */
	private static final String TABLE_OTROS="CREATE TABLE IF NOT EXISTS OTROS (idOtros INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Same food layout, but its idAlimento is the key that ALMUERZO, CENA_C and DESAYUNO refer to.
	 * Rows in those three tables point at a row here instead of copying the nutrient values.
	 */
	private static final String TABLE_ALIMENTOS="CREATE TABLE IF NOT EXISTS ALIMENTOS (" +
			"idAlimento INTEGER PRIMARY KEY AUTOINCREMENT," +
			"nombreAlimento VARCHAR(80) NOT NULL," +
			"porcionAlimento VARCHAR(50) NOT NULL," +
			"calorias VARCHAR(10) NOT NULL," +
			"Proteinas VARCHAR(10)," +
			"Carbohidratos VARCHAR(10)," +
			"Fibra VARCHAR(10)," +
			"Azucar VARCHAR(10)," +
			"Grasa VARCHAR(10)," +
			"Grasa_saturada VARCHAR(10)," +
			"Grasa_polisaturada VARCHAR(10)," +
			"Grasa_Monoinsaturada VARCHAR(10)," +
			"Colesterol VARCHAR(10)," +
			"Sodio VARCHAR(10)," +
			"Potacio VARCHAR(10))";
	
	/**
	 * Holds a user's body data as text plus a DATETIME column, which has NUMERIC affinity in
	 * SQLite. Nothing makes idUsuario unique here, so one user can have several rows.
	 * Actualizar_Perfil_User then updates all of them, and Extraer_Perfil_User returns whichever
	 * row its cursor visits last.
	 */
	private static final String TABLE_PERFIL_USUARIO="CREATE TABLE IF NOT EXISTS PERFIL_USUARIO(" +
	"idPerfil_Usuario INTEGER PRIMARY KEY AUTOINCREMENT," +
	"TALLA_USER VARCHAR(40) NOT NULL," +
	"PESO_USER VARCHAR(40) NOT NULL," +
	"SEXSO_USER VARCHAR(20) NOT NULL,"+
	"IMC_USER VARCHAR(40) NOT NULL," +
	"RMB_BASAL_USER VARCHAR(40) NOT NULL," +
	"RMB_Necesita VARCHAR(50) NOT NULL," +
	"RMB_PerderPeso VARCHAR(50) NOT NULL," +
	"RMB_GanarPeso VARCHAR(50) NOT NULL," +
	"FECHA_REGISTRO DATETIME NOT NULL," +
	"idUsuario INTEGER NOT NULL,"+
	"FOREIGN KEY (idUsuario)" +
	"REFERENCES USUARIO (idUsuario))";
	
	/**
	 * movil_Usuario and Email_usuario are both UNIQUE and NOT NULL, so inserting a second account
	 * with either value already taken throws a constraint exception. name_Usuario is the only
	 * nullable column, and Insertar_Usuario leaves it NULL.
	 */
	private static final String TABLE_USUARIO="CREATE TABLE IF NOT EXISTS USUARIO (" +
	"idUsuario INTEGER PRIMARY KEY AUTOINCREMENT," +
	"name_Usuario VARCHAR(100)," +
	"movil_Usuario VARCHAR(50) NOT NULL UNIQUE," +
	"Email_usuario VARCHAR(100) NOT NULL UNIQUE," +
	"pass_Usuario VARCHAR(100) NOT NULL," +
	"pass_respaldo VARCHAR(100) NOT NULL," +
	"fecha_registro VARCHAR(50) NOT NULL)";
	
	/**
	 * A link table whose rows each hold one idAlimento from ALIMENTOS. SQLite checks the
	 * REFERENCES clause only when foreign-key enforcement is switched on for the connection;
	 * otherwise any integer is accepted.
	 */
	private static final String TABLE_ALIMENTOS_ALMUERZO="CREATE TABLE IF NOT EXISTS ALMUERZO (" +
	"idAlmuerzo INTEGER PRIMARY KEY AUTOINCREMENT," +
	"idAlimento INTEGER NOT NULL," +
	"FOREIGN KEY (idAlimento)" +
	"REFERENCES ALIMENTOS (idAlimento))";
	
	/**
	 * Same link shape as ALMUERZO, under the table name CENA_C.
	 */
	private static final String TABLE_ALIMENTOS_CENA="CREATE TABLE IF NOT EXISTS CENA_C (" +
	"idCena INTEGER PRIMARY KEY AUTOINCREMENT," +
	"idAlimento INTEGER NOT NULL," +
	"FOREIGN KEY (idAlimento)" +
	"REFERENCES ALIMENTOS (idAlimento))";
	
	/**
	 * Same link shape as ALMUERZO, for DESAYUNO.
	 */
	private static final String TABLE_ALIMENTOS_DESAYUNO="CREATE TABLE IF NOT EXISTS DESAYUNO (" +
	"idDesayuno INTEGER PRIMARY KEY AUTOINCREMENT," +
	"idAlimento INTEGER NOT NULL," +
	"FOREIGN KEY (idAlimento)" +
	"REFERENCES ALIMENTOS (idAlimento))";
	
	/**
	 * Same fourteen-column food layout as the category tables, under its own key idPasaBocas.
	 */
	private static final String TABLE_PASA_BOCAS="CREATE TABLE IF NOT EXISTS PASA_BOCAS (" +
	"idPasaBocas INTEGER PRIMARY KEY AUTOINCREMENT," +
	"nombreAlimento VARCHAR(80) NOT NULL," +
	"porcionAlimento VARCHAR(50) NOT NULL," +
	"calorias VARCHAR(10) NOT NULL," +
	"Proteinas VARCHAR(10)," +
	"Carbohidratos VARCHAR(10)," +
	"Fibra VARCHAR(10)," +
	"Azucar VARCHAR(10)," +
	"Grasa VARCHAR(10)," +
	"Grasa_saturada VARCHAR(10)," +
	"Grasa_polisaturada VARCHAR(10)," +
	"Grasa_Monoinsaturada VARCHAR(10)," +
	"Colesterol VARCHAR(10)," +
	"Sodio VARCHAR(10)," +
	"Potacio VARCHAR(10))";
	
	/**
	 * One row per logged entry for a user. The two calorie columns have INTEGER affinity, and
	 * Insertar_DatosNutricioanal binds doubles into them. A whole value such as 250.0 is stored as
	 * the integer 250, while 250.5 stays REAL. Every nutrient column is NOT NULL, so each insert
	 * must bind a non-null string for all of them.
	 */
	private static final String TABLE_CONTROL_CALORIAS="CREATE TABLE IF NOT EXISTS CONTROL_CALORIAS (" +
	"idControl_Calorias INTEGER PRIMARY KEY AUTOINCREMENT," +
	"dia_Control VARCHAR(30) NOT NULL," +
	"hora_Control VARCHAR(25) NOT NULL," +
	"alimentos_Consumidos TEXT NOT NULL," +
	"calorias_consumidas INTEGER NOT NULL," +
	"calorias_Perdidas INTEGER NOT NULL," +
	"proteinas VARCHAR(20) NOT NULL," +
	"carbohidratos VARCHAR(20) NOT NULL," +
	"fibra VARCHAR(20) NOT NULL," +
	"azucar VARCHAR(20) NOT NULL," +
	"grasa VARCHAR(20) NOT NULL," +
	"grasa_saturada VARCHAR(20) NOT NULL," +
	"grasa_polisaturada VARCHAR(20) NOT NULL," +
	"grasa_monosaturada VARCHAR(20) NOT NULL," +
	"colesterol VARCHAR(20) NOT NULL," +
	"sodio VARCHAR(20) NOT NULL," +
	"potacio VARCHAR(20) NOT NULL," +
	"idUsuario INTEGER NOT NULL," +
	"FOREIGN KEY (idUsuario)" +
	"REFERENCES USUARIO (idUsuario))";

    /**
     * A smaller dish table with a name, a portion and calories stored as text. Its key column is
     * idPlatos.
     */
    private static final String TABLE_PLATOS_APERITIVOS="CREATE TABLE IF NOT EXISTS PLATOS_APERITIVOS_P (" +
            "idPlatos INTEGER PRIMARY KEY AUTOINCREMENT," +
            "nombrePlato VARCHAR(80) NOT NULL," +
            "porcionPlato VARCHAR(50) NOT NULL," +
            "calorias_P VARCHAR(50) NOT NULL)";
    
    /**
     * Declares no key column, so rows are told apart only by SQLite's hidden rowid. Identical
     * name-and-calorie pairs can be stored any number of times.
     */
    private static final String TABLE_CHATARRA_K="CREATE TABLE IF NOT EXISTS CHATARRA_K (" +
            "nombreAlimento_k VARCHAR(100) NOT NULL,"+
            "calorias_k  INTEGER NOT NULL)";
    
    /**
     * Name plus integer calories, each with a _P suffix. Extraer_Carnes_Leguminosas selects
     * exactly nombreAlimento_P and calorias_P, so renaming either column breaks that query.
     */
    private static final String TABLE_CARNES_LEGUMINOSAS_P="CREATE TABLE IF NOT EXISTS CARNES_LEGUMINOSAS_P(" +
            "idCarnes_Leguminosas INTEGER PRIMARY KEY AUTOINCREMENT," +
            "nombreAlimento_P VARCHAR(100) NOT NULL," +
            "calorias_P INTEGER NOT NULL)";
    
    /**
     * nombreAlimento_X is UNIQUE, so a second row with the same name fails to insert. This is the
     * only one of these two-column tables with that rule. Extraer_Cereales reads the table.
     */
    private static final String TABLE_CEREALES_TUBERCULOS_X="CREATE TABLE IF NOT EXISTS CEREALES_TUBERCULOS_X(" +
            "idCereales_Tuberculos INTEGER  PRIMARY KEY AUTOINCREMENT," +
            "nombreAlimento_X VARCHAR(100) NOT NULL UNIQUE," +
            "calorias_X INTEGER NOT NULL)";
    
    /**
     * Name and calories with an _R suffix, read by Extraer_Frutas_Verduras. The key column is
     * named idChatarra.
     */
    private static final String TABLE_FRUTAS_VERDURAS_R="CREATE TABLE IF NOT EXISTS FRUTAS_VERDURAS_R(" +
            "idChatarra INTEGER PRIMARY KEY AUTOINCREMENT," +
            "nombreAlimento_R VARCHAR(100) NOT NULL," +
            "calorias_R INTEGER NOT NULL)";
    
    /**
     * Name and calories with a _T suffix, read by Extraer_Grasas_Azucares.
     */
    private static final String TABLE_GRASAS_AZUCARES_T="CREATE TABLE IF NOT EXISTS GRASAS_AZUCARES_T(" +
            "idGrasas_Azucares INTEGER PRIMARY KEY AUTOINCREMENT," +
            "nombreAlimento_T VARCHAR(100) NOT NULL," +
            "calorias_T INTEGER NOT NULL)";
    
    /**
     * Name and calories with an _N suffix, read by Extraer_Pescados_Mariscos.
     */
    private static final String TABLE_PESCADOS_MARISCOS_N="CREATE TABLE IF NOT EXISTS PESCADOS_MARISCOS_N (" +
            "idPescado_Mariscos INTEGER PRIMARY KEY AUTOINCREMENT," +
            "nombreAlimento_N VARCHAR(100) NOT NULL," +
            "calorias_N INTEGER NOT NULL)";
    
    /**
     * Name and calories with a _Z suffix, read by Extraer_Postres.
     */
    private static final String TABLE_POSTRES_Z="CREATE TABLE IF NOT EXISTS POSTRES_Z (" +
            "idPostres INTEGER PRIMARY KEY AUTOINCREMENT," +
            "nombreAlimento_Z VARCHAR(100) NOT NULL," +
            "calorias_Z INTEGER NOT NULL)";

	
	/**
	 * One row per weight record for a user, with Peso and IMC kept as text. No UNIQUE covers
	 * (idUsuario, FECHA_REGISTRO), so two rows can share a date. Extraer_id_PESO_IMC then returns
	 * the id of the last one its cursor reaches.
	 */
	private static final String TABLE_PESO_IMC="CREATE TABLE IF NOT EXISTS PESO_IMC (" +
			"idPesoImc INTEGER PRIMARY KEY AUTOINCREMENT," +
			"Peso VARCHAR(20) NOT NULL," +
			"IMC VARCHAR(20) NOT NULL," +
			"idUsuario INTEGER NOT NULL," +
			"FECHA_REGISTRO DATETIME NOT NULL," +
			"FOREIGN KEY (idUsuario)" +
			"REFERENCES USUARIO (idUsuario))";
	
	
	/**
	 * Ignores the name argument and always opens dbIMC.db, so DB_NAME and the helper stay on the
	 * same file. The factory and version are passed straight to SQLiteOpenHelper; a higher version
	 * makes the helper call onUpgrade on next open.
	 */
	public conexionSQLite(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, "dbIMC.db", factory, version);
		myContext = context;
		// getDatabasePath returns the full file path; getParent strips the file name, and the
		// trailing slash lets DB_PATH + DB_NAME rebuild it. For example, ".../databases/dbIMC.db"
		// gives ".../databases/".
		DB_PATH = context.getDatabasePath(DB_NAME).getParent() + "/";
	}

	/**
	 * Does nothing when the helper first creates the file, so the new file starts with no tables.
	 * createDataBase replaces that empty file with the bundled asset straight afterwards.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	/**
	 * Does nothing, so raising the version passed to the constructor changes no tables; the helper
	 * only records the new version number.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/*****COPIA LA BASE ADJUNTA SI AUN NO EXISTE*****/
	public void createDataBase() throws IOException {
		// Probes the real file first. When it opens, the method returns without touching it, so
		// data written earlier survives later calls.
		boolean dbExist = checkDataBase();
		if (!dbExist) {
			// Makes the helper create dbIMC.db, and its databases folder if absent, under the app
			// context. Without this step the FileOutputStream in copyDataBase could find no folder
			// to write into.
			getReadableDatabase();
			try {
				// Overwrites the file just created by the helper with the bundled asset's bytes.
				copyDataBase();
			} catch (IOException e) {
				// Wraps the IOException in java.lang.Error, which is unchecked. Callers that only
				// catch IOException from this method will not catch it.
				throw new Error("Error copiando database");
			}
		}
	}

	/**
	 * Answers whether a database file at DB_PATH + DB_NAME can be opened, without creating one.
	 */
	private boolean checkDataBase() {
		SQLiteDatabase checkDB = null;
		try {
			// OPEN_READONLY carries no create flag, so a missing file makes openDatabase throw
			// SQLiteException, which is caught just below, rather than creating an empty file.
			checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// la base todavia no existe
		}
		// Closes the probe handle at once so it does not hold the file open while createDataBase
		// copies over it.
		if (checkDB != null) {
			checkDB.close();
		}
		// True only when the open succeeded; a missing file leaves checkDB null and gives false.
		return checkDB != null;
	}

	/**
	 * Opens a separate read-only connection kept in myDataBase, so writes through it fail. If the
	 * file is missing, openDatabase throws SQLiteException, which is a subclass of
	 * android.database.SQLException, so it passes through the declared throws.
	 */
	public void openDataBase() throws SQLException {
		myDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READONLY);
	}

	@Override
	public synchronized void close() {
		// The null check covers instances where openDataBase was never called.
		if (myDataBase != null) {
			myDataBase.close();
		}
		// Closes the helper's own connection, the one opened by getReadableDatabase or
		// getWritableDatabase. myDataBase is a separate connection, which is why it is closed
		// first, on its own.
		super.close();
	}

	private void copyDataBase() throws IOException {
		// FileOutputStream truncates an existing file, so the empty file the helper created is
		// replaced, not appended to.
		OutputStream databaseOutputStream = new FileOutputStream(DB_PATH + DB_NAME);
		// Copies in 1024-byte chunks. A 2500-byte asset is written as 1024, 1024 and then 452
		// bytes.
		byte[] buffer = new byte[1024];
		// Reads the bundled asset by this exact name; if the asset is absent, open throws
		// IOException, which createDataBase turns into an Error.
		InputStream databaseInputStream = myContext.getAssets().open("dbAdjunta.db");
		int length;
		// read returns -1 at end of stream, and the loop stops on any value not above zero. Only
		// the length actually read is written, so the last partial chunk carries no stale buffer
		// bytes.
		while ((length = databaseInputStream.read(buffer)) > 0) {
			databaseOutputStream.write(buffer, 0, length);
		}
		databaseInputStream.close();
		// Flushes before closing so buffered bytes reach the file.
		databaseOutputStream.flush();
		databaseOutputStream.close();
	}
	
	private void DATOS_PRUEBA(SQLiteDatabase db) {

	}
	
	/**
	 * Appends the fast-food rows below to COMIDAS_RAPIDAS using literal SQL. Nothing here is
	 * UNIQUE, so each call adds another full copy of the rows; ids come from AUTOINCREMENT.
	 */
	private void ComidasRapidas(SQLiteDatabase db) {
		// The fourteen listed columns must line up one to one with the fourteen quoted values; a
		// count mismatch makes execSQL throw. The ')' that closes the column list is followed
		// directly by VALUES, which SQLite parses without a space.
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Burrito de Carne','100 g','303','18.92','23.7','1.4','0.89','14.04','4.91','1.024','6.605','51','552','275') ");
		// Same name as the row above with a different portion text, so each portion is a row of
		// its own, with values for that portion.
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Burrito de Carne','1- porcion(238 g)','721','45.03','56.48','3.3','2.12','33.42','11.695','2.437','15.718','121','1314','654') ");
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Burrito de Carne y Queso','1-mediano','790','42.2','63.69','3.8','2.62','39.51','17.974','2.79','15.697','119','1423','505') ");
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Burrito de Carne y Queso','100 g','332','17.73','26.76','1.6','1.1','16.6','7.552','1.172','6.595','50','598','212') ");
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Hamburguesa/Queso','1-hambur..','351','18.01','37.74','1.8','8.79','14.81','6.224','1.565','5.562','46','785','318') ");
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Hamburguesa de/Queso/Tocino','1-sanguche','608','32','37.13','0','0','36.76','16.244','2.71','14.488','111','1043','332') ");
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Hamburguesa/Queso','1-hamburg','317','17.25','27.86','1.2','4.28','14.56','6.1','1.479','5.555','46','547','195') ");
		// Columns written as '0' store the text 0, not NULL, so readers get the string "0" back
		// rather than null.
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Hamburguesa de Pollo','1-hamburg','142','17.84','0','0','0','7.35','0','0','0','70','443','219') ");
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Hamburguesa Sencilla','1-hamburg','270','14.61','26.81','1.1','3.39','10.97','0','0','0','34','369','157') ");
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Hamburguesas Vegetarianas','1-empanada','124','10.99','9.99','3.4','0.75','4.41','0','0','0','4','398','233') ");
		// Every value after Carbohidratos is '0', stored as text the same way as above.
		db.execSQL("INSERT INTO COMIDAS_RAPIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Nachos de Pollo/Pavo/Queso','100 g','286','43.64','22.69','0','0','0','0','0','0','0','0','0') ");
	
	}
	
	/**
	 * Appends the drink rows below to BEBIDAS with literal SQL. As with ComidasRapidas, calling it
	 * twice stores every drink twice, since no column here is unique.
	 */
	private void BEBIDAS(SQLiteDatabase db) {
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Cafe','1-taza (240 ml)','2','0.28','0.09','0','0','0.05','0.005','0.002','0.028','0','5','111') ");
		// Accented names are stored by SQLite as UTF-8 text and come back unchanged through
		// getString.
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Té sin Azúcar','1-taza(240 ml)','2','0.02','0.76','0','0','0.005','0.009','0.002','0.002','0','7','83') ");
		// Same name as the next row with another portion; Extraer_Bebidas returns both as separate
		// entries.
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Chicha','1-vazo','160','0.58','40.94','1.7','33.17','0.32','0.068','0.111','0.052','0','39','201') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Chicha','100 ml','66','0.24','16.79','0.7','13.6','0.13','0.028','0.046','0.021','0','16','82') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Batido de Leche','1-Batido (300 ml)','382','9.03','56.91','2.5','49.01','13.84','8.385','0.628','3.803','45','192','487') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Batido de Leche','100 ml','129','3.05','19.24','0.9','16.57','4.68','2.835','0.212','1.286','15','65','165') ");
		
		// The blank lines between groups only space the source; every statement runs in order
		// regardless.
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Batido,Chocolate con Leche','100 ml','114','2.93','20.31','0.3','20.02','2.59','1.614','0.096','0.749','11','107','215') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Milkshake','1-batido (300 ml)','384','9.02','56.97','2.5','49.02','13.88','8.383','0.63','3.805','45','189','489') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Milkshake','100 ml','130','3.05','19.26','0.9','16.58','4.69','2.834','0.213','1.287','15','64','165') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Batido de Vainilla con Leche','100 ml','108','3.71','17.05','0','17.05','0','2.91','1.811','0.84','12','91','176') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Batido de Vainilla','100 ml','118','2.68','15.57','0.7','10.83','5.18','3.148','0.251','1.418','18','64','132') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Yogur de Vainilla','100 ml','85','4.93','13.8','0','13.8','1.25','0.806','0.036','0.343','5','66','219') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Yogur de Vainilla','1-taza (240 ml)','208','12.08','33.81','0','33.81','3.06','1.975','0.088','0.84','12','162','537') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Yogur Natural','1-taza (240 ml)','154','12.86','17.25','0','17.25','3.8','2.45','0.108','1.044','15','172','573') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Yogur Natural','100 ml','63','5.25','7.04','0','7.04','1.55','1','0.044','0.426','6','70','234') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Chocolate en Polvo (sin Endulzante)','1-taza','197','16.86','46.7','28.6','1.5','11.78','6.94','0.378','3.93','0','18','1311') ");
		// Values are stored exactly as the quoted text is given; nothing here checks or converts
		// them.
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Chocolate en Leche','1-taza','192','8.8','26.58','2.5','24.18','5.82','3.578','0.085','1692','20','110','492') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Café Colado','1-taza','2','0.28','0','0','0','0.05','0','0','0','0','0','116') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Café con Leche','1-taza','67','4.41','6.18','0','6.77','2.75','1.661','0.2','0.699','10','63','277') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Café con Leche','100 ml','28','1.86','2.61','0','2.86','1.16','0.702','0.084','0.296','14','27','177') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Café con Leche Descremada','1-taza','47','4.53','6.32','0','6.65','0.37','0.22','0.075','0.061','2','78','300') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Café con Leche Descremada','100 ml','20','1.91','2.67','0','2.81','0.16','0.093','0.032','0.026','1','33','127') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Café Colado, Descafeinado','1-taza','240','0.24','0','0','0','0','0.005','0.005','0','0','5','128') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Café Espresso','1-taza(180 ml)','4','0.21','0','0','0','0.32','0.163','0.163','0','0','25','204') ");
		// Every value but Sodio is the text '0'.
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Agua','1-taza/240 ml','0','0','0','0','0','0','0','0','0','0','5','0') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Cerveza','350 ml','155','1.66','12.78','0','0','0','0','0','0','0','14','97') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Vino','100 ml','124','0.1','4.03','0','1.17','0','0','0','0','0','7','147') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Vino','1-onza','24','0.02','0.77','0','1.22','0','0','0','0','0','1','28') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Vino Tinto de Mesa','150 ml','125','0.1','3.84','0','0.91','0','0','0','0','0','6','187') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Vino Rosado','100 ml','71','0.24','4.12','0','1.08','0','0','0','0','0','247','94') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Sangria','1-shot/30 ml','22','0.03','2.87','0','2.43','0.01','0.001','0.003','0.001','0','3','21') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Sangria','1-vaso','173','0.27','22.59','0.2','19.08','0.07','0.009','0.021','0.005','0','23','169') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Levadura de cerveza','100 g','330','44.71','38.48','2.3','0','0.28','0.068','0.024','0.138','0','101','95') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Levadura de cerveza','1- porcion (12g)','40','5.36','4.42','0.3','0','0.03','0.008','0.003','0.017','0','12','12') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Levadura de cerveza','1- onza','94','12.67','10.91','0.7','0','0.08','0.019','0.007','0.039','0','29','27') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Tequila','1-shot(30 ml)','64','0','0','0','0','0','0','0','0','0','0','1') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Tequila','1-trago','97','0','0','0','0','0','0','0','0','0','0','1') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Tequila','100 ml','231','0','0','0','0','0','0','0','0','0','1','2') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Whisky','1- shot(30 ml)','70','0','0.03','0','0','0','0','0','0','0','0','1') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Whisky','1- trago','105','0','0.04','0','0','0','0','0','0','0','0','1') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Whisky','100 ml','250','0','0.04','0','0','0','0','0','0','0','0','1') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Vodka','1-shot(30 ml)','64','0','0','0','0','0','0','0','0','0','0','1') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Vodka','1-trago','97','0','0','0','0','0','0','0','0','0','0','1') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Vodka','100 ml','231','0','0','0','0','0','0','0','0','0','1','2') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Daiquiri','1-coctel','113','0.04','4.21','0.1','3.38','0.04','0.004','0.01','0','0','3','13') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Daiquiri','100 ml','185','0.06','6.9','0.1','5.54','0.06','0.007','0.017','0.007','0','5','21') ");
		// This name is lowercase. SQLite's default '=' comparison is case-sensitive, so a lookup
		// for 'Margarita' with '=' would not match these rows.
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('margarita','1-coctel','168','0.05','10.67','0.1','9.82','0.08','0.015','0.033','0.007','0','295','15') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('margarita','1-shot(30 ml)','68','0.02','4.3','0','3.96','0.03','0.006','0.013','0.003','0','119','6') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('margarita','100 ml','218','0.06','13.86','0.1','12.76','0.11','0.019','0.043','0.009','0','383','20') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Mojito','1-coctel','217','0.14','24.94','0.5','23.47','0.04','0.005','0.012','0.002','0','30','24') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Mojito','1-shot(30 ml)','29','0.02','3.33','0.1','3.13','0.01','0.001','0.002','0','0','4','3') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Mojito','225 ml','217','0.14','24.94','0.5','23.47','0.04','0.005','0.012','0.002','0','30','24') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Piña Colada','1-shot(30 ml)','52','0.13','6.69','0.1','6.23','0.57','0.495','0.012','0.025','0','2','21') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Piña Colada','1-porcion(133 ml)','230','0.58','29.65','0.4','27.62','2.54','2.196','0.052','0.113','0','8','92') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Piña Colada','1-coctel','230','0.58','29.65','0.4','27.62','2.54','2.196','0.052','0.113','0','8','92') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Terremoto','1-vaso','303','1.74','17.55','0.3','11.55','4.95','3.054','0.204','1.338','21','48','342') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Terremoto','100 ml','303','0.59','5.93','0.1','3.91','1.67','1.003','0.069','0.452','7','16','116') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Ponche de Frutas','1-taza(120 ml)','74','0.14','7.85','0','5.88','0.03','0.002','0.013','0.005','0','6','95') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Ponche de Frutas','1-shot(30 ml)','19','0.03','1.96','0','1.47','0.01','0.001','0.003','0.001','0','1','24') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Ponche de Frutas','100 ml','64','0.12','6.77','0','5.07','0.03','0.002','0.011','0.004','0','5','82') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Licuado de Frutas','1-vaso','130','0.88','33.52','2.1','27.55','0.29','0.067','0.09','0.027','0','4','336') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Licuado de Frutas','1-batido(590 ml)','326','2.21','83.95','5.3','69.01','0.74','0.168','0.226','0.068','0','11','842') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Licuado de Frutas','100 ml','55','0.37','14.19','0.9','11.67','0.12','0.028','0.038','0.012','0','2','142') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Licuado de Banana','1-vaso','225','4.23','46.59','4','33.32','3.72','2.186','0.208','0.946','11','59','567') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Licuado de Banana','100 ml','86','1.61','17.72','1.5','12.67','1.42','0.831','0.079','0.36','4','22','216') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Licuado de Fresa','1-taza','213','4.01','44.21','4.1','31.46','3.48','2.011','0.22','0.877','10','55','549') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Licuado de Fresa','100 ml','81','1.53','16.81','1.5','11.96','1.32','0.765','0.084','0.334','4','21','209') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Limonada','1-taza (240 ml)','99','0.17','25.87','0','24.73','0.1','0.015','0.032','0.005','0','5','37') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Limonada','100 ml','42','0.07','10.93','0','10.45','0.04','0.006','0.014','0.002','0','2','16') ");
		
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Cafe Helado con Crema y Azúcar','1-taza (180 ml)','50','0.38','9.14','0','8.51','1.42','1.295','0.004','0.04','0','11','86') ");
		db.execSQL("INSERT INTO BEBIDAS (nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra, Azucar,Grasa, Grasa_saturada, Grasa_polisaturada, Grasa_Monoinsaturada, Colesterol, Sodio, Potacio)" +
				"VALUES ('Capuchino','1-taza','74','4.08','5.81','0.2','6.41','3.98','2.273','0.241','1.007','12','50','233') ");
		
	}
	
	/****CONSULTAS DATOS ADJUNTA*/

	public String[][] Extraer_Cereales(SQLiteDatabase db) {
		// x is the next free row slot; it rises once per cursor row, so it never passes the array
		// length taken from getCount.
		int x=0;
		// Selects only name and calories, in that order, so index 0 is the name and index 1 the
		// calories below.
		Cursor fila =db.rawQuery("SELECT nombreAlimento_X, calorias_X FROM  CEREALES_TUBERCULOS_X", null);
		// Sized by the row count before the cursor moves, so 3 rows give a 3x2 array. An empty
		// table gives a length-0 array.
		String[][] Cereales_Tuberculos =new String[fila.getCount()][2];
		// moveToFirst is false on an empty result, which skips the loop and returns the empty
		// array.
		if (fila.moveToFirst()){
			do{
				Cereales_Tuberculos[x][0]=fila.getString(0);//nombre alimento
				// calorias_X is INTEGER, read with getInt and turned into text, so 120 becomes
				// "120".
				Cereales_Tuberculos[x][1]=String.valueOf(fila.getInt(1));//calorias
				x++;
			}while (fila.moveToNext());	
		}
		// Closes the caller's handle, so the next query needs a new one.
		db.close();
		fila.close();
		return Cereales_Tuberculos;
	}
	
	/**
	 * Same read as Extraer_Cereales on FRUTAS_VERDURAS_R: one name-and-calories pair per row,
	 * calories converted from int to text.
	 */
	public String[][] Extraer_Frutas_Verduras(SQLiteDatabase db) {
		int x=0;
		Cursor fila =db.rawQuery("SELECT nombreAlimento_R, calorias_R FROM  FRUTAS_VERDURAS_R", null);
		// One row slot per cursor row and two columns; an empty table gives a zero-length array.
		String[][] Frutas_Verduras =new String[fila.getCount()][2];
		if (fila.moveToFirst()){
			do{
				Frutas_Verduras[x][0]=fila.getString(0);//nombre alimento
				Frutas_Verduras[x][1]=String.valueOf(fila.getInt(1));//calorias
				x++;
			}while (fila.moveToNext());	
		}
		// The handle passed in is closed here, as in the other readers.
		db.close();
		fila.close();
		return Frutas_Verduras;
	}
	/**
	 * Reads CARNES_LEGUMINOSAS_P into name-and-calories pairs, in the same way as
	 * Extraer_Cereales.
	 */
	public String[][] Extraer_Carnes_Leguminosas(SQLiteDatabase db) {
		int x=0;
		Cursor fila =db.rawQuery("SELECT nombreAlimento_P, calorias_P FROM  CARNES_LEGUMINOSAS_P", null);
		String[][] Carnes_Leguminosas =new String[fila.getCount()][2];
		if (fila.moveToFirst()){
			do{
				Carnes_Leguminosas[x][0]=fila.getString(0);//nombre alimento
				// calorias_P is INTEGER, so getInt returns it directly and String.valueOf writes
				// it in decimal.
				Carnes_Leguminosas[x][1]=String.valueOf(fila.getInt(1));//calorias
				x++;
			}while (fila.moveToNext());	
		}
		db.close();
		fila.close();
		return Carnes_Leguminosas;
	}
	/**
	 * Reads GRASAS_AZUCARES_T into a rows-by-2 String array of name and calories.
	 */
	public String[][] Extraer_Grasas_Azucares(SQLiteDatabase db) {
		int x=0;
		Cursor fila =db.rawQuery("SELECT nombreAlimento_T, calorias_T FROM  GRASAS_AZUCARES_T", null);
		String[][] Grasas_Azucares =new String[fila.getCount()][2];
		if (fila.moveToFirst()){
			do{
				Grasas_Azucares[x][0]=fila.getString(0);//nombre alimento
				Grasas_Azucares[x][1]=String.valueOf(fila.getInt(1));//calorias
				x++;
			}while (fila.moveToNext());	
		}
		// Closing here invalidates the argument for the caller as well.
		db.close();
		fila.close();
		return Grasas_Azucares;
	}
	/**
	 * Reads PESCADOS_MARISCOS_N into name-and-calories pairs.
	 */
	public String[][] Extraer_Pescados_Mariscos(SQLiteDatabase db) {
		int x=0;
		Cursor fila =db.rawQuery("SELECT nombreAlimento_N, calorias_N FROM  PESCADOS_MARISCOS_N", null);
		// Row count decides the first dimension; the second is fixed at two.
		String[][] Pescados_Mariscos =new String[fila.getCount()][2];
		if (fila.moveToFirst()){
			do{
				Pescados_Mariscos[x][0]=fila.getString(0);//nombre alimento
				Pescados_Mariscos[x][1]=String.valueOf(fila.getInt(1));//calorias
				x++;
			}while (fila.moveToNext());	
		}
		db.close();
		fila.close();
		return Pescados_Mariscos;
	}
	/**
	 * Reads POSTRES_Z into name-and-calories pairs, the last of the six two-column readers.
	 */
	public String[][] Extraer_Postres(SQLiteDatabase db) {
		int x=0;
		Cursor fila =db.rawQuery("SELECT nombreAlimento_Z, calorias_Z FROM  POSTRES_Z", null);
		String[][] Postres =new String[fila.getCount()][2];
		if (fila.moveToFirst()){
			do{
				Postres[x][0]=fila.getString(0);//nombre alimento
				Postres[x][1]=String.valueOf(fila.getInt(1));//calorias
				x++;
			}while (fila.moveToNext());	
		}
		// The caller's database is closed before the array is returned.
		db.close();
		fila.close();
		return Postres;
	}
	
	
	
	
	
	
	/*****LOGIN*****/
	public void Insertar_Usuario(SQLiteDatabase db,String movil,String Email,String pass,String pass_respaldo,String fecha) {
		// Compiles one INSERT with five placeholders. bindString rejects null with
		// IllegalArgumentException, so every argument must be non-null. name_Usuario is left out
		// of the column list and stays NULL.
		SQLiteStatement insertStmt=db.compileStatement("INSERT INTO USUARIO (movil_Usuario, Email_usuario,  pass_Usuario,pass_respaldo, fecha_registro) VALUES (?,?,?,?,?)");
		//OJO PUEDES AGREGAR MAS VALORES PERO TODOS LOS ? SON OBLIGATORIOS
		insertStmt.bindString(1, movil);		
		insertStmt.bindString(2, Email);
		insertStmt.bindString(3, pass);
		insertStmt.bindString(4, pass_respaldo);
		insertStmt.bindString(5, fecha);
		// A mobile number or email already stored violates UNIQUE, and execute throws
		// SQLiteConstraintException to the caller; the handle passed in is then still open.
		insertStmt.execute();
		// On success the caller's handle is closed, and then the statement.
		db.close();
		insertStmt.close();		
	}
	/*****BUSCAR USER****/
	public String[] Buscar_datos_User(SQLiteDatabase db, String movil, String Email) {
		// Runs two independent exact-match lookups and reports each one separately. String.valueOf
		// on a null argument gives the text "null", which is then searched for literally.
		Cursor fila =db.rawQuery("SELECT movil_Usuario FROM USUARIO WHERE movil_Usuario=?", new String[]{String.valueOf(movil)});
		// The third slot is never set and stays null.
		String[] datos=new String[3];
		// The markers stay in place when nothing matches. With the mobile stored but the email
		// not, the result is {stored mobile, "E", null}.
		datos[0]="M";
		datos[1]="E";
		if (fila.moveToFirst()){
			do{
				// movil_Usuario is UNIQUE, so at most one row comes back; the loop keeps whatever
				// it read last.
				datos[0]=fila.getString(0);
			}while (fila.moveToNext());	
		}
		fila.close();
		// The email is matched by exact, case-sensitive text, independent of whether the mobile
		// was found.
		Cursor fila1 =db.rawQuery("SELECT Email_usuario FROM USUARIO WHERE Email_usuario=?", new String[]{String.valueOf(Email)});
		if (fila1.moveToFirst()){
			do{
				datos[1]=fila1.getString(0);
			}while (fila1.moveToNext());	
		}
		fila1.close();
		// Both cursors are closed before the caller's handle.
		db.close();
		return datos;
	}
	/*****INICIAR SESION****/
	public String[] IniciarSesion(SQLiteDatabase db, String movil) {
		// Returns {mobile, password, backup password} for the account, or {"A", null, null} when
		// no row matches, so callers test slot 0 for "A".
		String[] datos=new String[3];
		datos[0]="A";
		// Looks the account up by mobile number alone; the stored strings are returned to the
		// caller, and nothing here compares them.
		Cursor fila =db.rawQuery("SELECT movil_Usuario, pass_Usuario,pass_respaldo FROM USUARIO WHERE movil_Usuario =?", new String[]{String.valueOf(movil)});
		if (fila.moveToFirst()){
			do{
				datos[0]=fila.getString(0);//movil
				datos[1]=fila.getString(1);//pass
				datos[2]=fila.getString(2);//pass respaldo
			}while (fila.moveToNext());	
		}
		db.close();
		fila.close();
		return datos;
	}
	/*****Extraer idUser*******/
	public int Buscar_idUser(SQLiteDatabase db, String movil) {
		// Stays 0 when no user has this mobile number, so callers read 0 as "not found".
		int id=0;
		// UNIQUE on movil_Usuario leaves at most one matching id.
		Cursor fila =db.rawQuery("SELECT idUsuario FROM USUARIO WHERE movil_Usuario=?", new String[]{String.valueOf(movil)});
		if (fila.moveToFirst()){
			do{
				id=fila.getInt(0);
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return id;
	}
	/******idPerfil_User******/
	public Boolean idPerfil_User(SQLiteDatabase db, int id) {
		// Boxed Boolean; it is true once the cursor has any row, meaning the user has at least one
		// profile.
		Boolean idPerfil=false;
		// The id is spliced in quotes, giving for example WHERE idUsuario = '7'. SQLite gives the
		// text '7' the column's INTEGER affinity when comparing, so it matches the stored integer
		// 7.
		Cursor fila =db.rawQuery("SELECT idPerfil_Usuario FROM PERFIL_USUARIO WHERE idUsuario = '"+id+"' ", null);
		if (fila.moveToFirst()){
			do{
				idPerfil=true;
			}while (fila.moveToNext());
			
		}
		fila.close();
		db.close();
		return idPerfil;
	}
	
	
	/****INSERTAR PERFIL USER*****/
	
	public void Insertar_Perfil_User(SQLiteDatabase db,String talla,String peso,String sexo,String imc,String rmb_basal,String rmb_necesita, String rmb_perderPeso, String rmb_ganarPeso, String fecha, int idUser) {
		// Ten placeholders in the column order listed; each bound index below follows that order,
		// not the order of the method's parameters.
		SQLiteStatement insertarStmt=db.compileStatement("INSERT INTO PERFIL_USUARIO (TALLA_USER,PESO_USER,SEXSO_USER,IMC_USER,RMB_BASAL_USER,RMB_Necesita,RMB_PerderPeso,RMB_GanarPeso,FECHA_REGISTRO,idUsuario) VALUES(?,?,?,?,?,?,?,?,?,?)");
		insertarStmt.bindString(1, talla);
		insertarStmt.bindString(2, peso);
		insertarStmt.bindString(3, sexo);
		insertarStmt.bindString(4, imc);
		insertarStmt.bindString(5, rmb_basal);
		insertarStmt.bindString(6, rmb_necesita);
		insertarStmt.bindString(7, rmb_perderPeso);
		insertarStmt.bindString(8, rmb_ganarPeso);
		insertarStmt.bindString(9, fecha);
		// The int id is bound as a double, for example 7 as 7.0. INTEGER affinity stores a
		// whole-number REAL as the integer 7, so later lookups by idUsuario still match.
		insertarStmt.bindDouble(10, idUser);
		insertarStmt.execute();
		// The caller's handle is closed once the row is written.
		db.close();
		insertarStmt.close();
	}
	/*****CONTROL CALORIAS USER*****/
	public void Insertar_DatosNutricioanal(SQLiteDatabase db,String dia,String Hora,String alimentos,double Qconsumidas,double Qperdidas,String proteinas,
	String carbohidratos,String fibra,String azucar,String grasa,String grasa_saturada,String grasa_polisaturada,String grasa_monosaturada,
	String colesterol,String sodio,String potacio,int idUsuario) {
		// Seventeen placeholders matching the seventeen columns. Every nutrient argument goes
		// through bindString, so none may be null.
		SQLiteStatement insertarStmt=db.compileStatement("INSERT INTO CONTROL_CALORIAS(dia_Control,hora_Control,alimentos_Consumidos,calorias_consumidas," +
				"calorias_Perdidas,proteinas,carbohidratos,fibra,azucar,grasa,grasa_saturada,grasa_polisaturada," +
				"grasa_monosaturada,colesterol,sodio,potacio,idUsuario) VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
		insertarStmt.bindString(1, dia);
		insertarStmt.bindString(2, Hora);
		insertarStmt.bindString(3, alimentos);
		// A double into an INTEGER-affinity column: 250.0 is stored as 250, and 250.5 stays REAL
		// because it cannot convert without loss.
		insertarStmt.bindDouble(4, Qconsumidas);
		insertarStmt.bindDouble(5, Qperdidas);
		insertarStmt.bindString(6, proteinas);
		insertarStmt.bindString(7, carbohidratos);
		insertarStmt.bindString(8, fibra);
		insertarStmt.bindString(9, azucar);
		insertarStmt.bindString(10, grasa);
		insertarStmt.bindString(11, grasa_saturada);
		insertarStmt.bindString(12, grasa_polisaturada);
		insertarStmt.bindString(13, grasa_monosaturada);
		insertarStmt.bindString(14, colesterol);
		insertarStmt.bindString(15, sodio);
		insertarStmt.bindString(16, potacio);
		// The user id travels as a double in the same way as in Insertar_Perfil_User and is stored
		// as an integer.
		insertarStmt.bindDouble(17, idUsuario);
		insertarStmt.execute();
		db.close();
		insertarStmt.close();
	}
	
	/*****EXTRAER DATOS CONTROL CALORIAS*********/
	public String [][] Extraer_Datos_Control_Calorias(SQLiteDatabase db,int iduser,String fecha){
		// Filters by user, spliced in quotes and matched through INTEGER affinity, and by
		// dia_Control equal to the bound text. The day string must therefore be written exactly as
		// it was at insert time.
		Cursor fila =db.rawQuery("SELECT dia_Control, hora_Control, alimentos_Consumidos, calorias_consumidas, calorias_Perdidas,proteinas,carbohidratos,grasa FROM CONTROL_CALORIAS WHERE idUsuario ='"+iduser+"' AND dia_Control =?", new String[]{String.valueOf(fecha)});
		// Eight columns, one per selected field in query order; zero matching rows give a
		// zero-length array.
		String[][] datosCalorias=new String[fila.getCount()][8];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datosCalorias[x][0]=fila.getString(0);//dia
				datosCalorias[x][1]=fila.getString(1);//hora
				datosCalorias[x][2]=fila.getString(2);//alimentos_Consumidos
				// Read as double and turned into text, so a stored 250 comes back as "250.0".
				datosCalorias[x][3]=String.valueOf(fila.getDouble(3));//calorias consumidas
				datosCalorias[x][4]=String.valueOf(fila.getDouble(4));//calorias perdidas
				datosCalorias[x][5]=fila.getString(5);//proteinas
				datosCalorias[x][6]=fila.getString(6);//carbohidratos
				datosCalorias[x][7]=fila.getString(7);//grasas
				x++;
			}while (fila.moveToNext());	
		}
		// Closes the caller's handle after the copy.
		db.close();
		fila.close();
		return datosCalorias;
	}
	
	
	
	/****INSERT PESO IMC****/

	public void Insertar_PESO_IMC(SQLiteDatabase db,String dia,String peso,String imc,int idUser) {
		// Column order is Peso, IMC, idUsuario, FECHA_REGISTRO, while the parameters come as dia,
		// peso, imc, idUser. The bind indices follow the columns, so dia goes to slot 4.
		SQLiteStatement insertarStmt=db.compileStatement("INSERT INTO PESO_IMC(Peso,IMC,idUsuario,FECHA_REGISTRO)  VALUES (?,?,?,?)");
		insertarStmt.bindString(1, peso);
		insertarStmt.bindString(2, imc);
		// The int id goes in as a double and is stored as an integer by the column's affinity.
		insertarStmt.bindDouble(3, idUser);
		insertarStmt.bindString(4, dia);
		insertarStmt.execute();
		// The handle passed in is closed after the insert.
		db.close();
		insertarStmt.close();
	}
	/*****extraer id PESO IMC******/
	public int Extraer_id_PESO_IMC(SQLiteDatabase db, String fecha, int idUser) {
		// The closing quote before AND needs no space for SQLite to parse it. The date is matched
		// as bound text against FECHA_REGISTRO.
		Cursor fila =db.rawQuery("SELECT idPesoImc FROM PESO_IMC WHERE idUsuario='"+idUser+"'AND FECHA_REGISTRO=? ", new String[]{String.valueOf(fecha)});
		// Stays 0 if the user has no row on that date; with several rows on one date, the last one
		// read wins.
		int id=0;
		if (fila.moveToFirst()){
			do{
				id=fila.getInt(0);
			}while (fila.moveToNext());
		}
		// Only the cursor is closed here, so the caller's handle stays open after this call.
		fila.close();
		return id;
	}
	/******EXTRAER FECHA IMC********/
	public String [][] extrer_FECHA_PESO_IMC(SQLiteDatabase db,int idUser){
		// Returns every weight row for the user with no ORDER BY, so the SQL sets no order for the
		// rows.
		Cursor fila =db.rawQuery("SELECT idPesoImc, FECHA_REGISTRO,Peso,IMC FROM PESO_IMC WHERE idUsuario='"+idUser+"'  ", null);
		// Four columns in select order: id, date, weight, IMC.
		String[][] datosPESO_IMC =new String[fila.getCount()][4];
		int x=0;
		if (fila.moveToFirst()){
			do{
				// The integer key comes back as text, for example 12 as "12", ready to parse for
				// ACTUALIZAR_PESO_IMC.
				datosPESO_IMC[x][0]=String.valueOf(fila.getInt(0));//id
				datosPESO_IMC[x][1]=fila.getString(1);//fecha
				datosPESO_IMC[x][2]=fila.getString(2);//peso
				datosPESO_IMC[x][3]=fila.getString(3);//imc
				x++;
			}while (fila.moveToNext());	
		}
		// The caller's handle is closed after copying.
		db.close();
		fila.close();
		return datosPESO_IMC;
	}
	/****ACTUALIZAR PESO IMC*****/
	public  void ACTUALIZAR_PESO_IMC(SQLiteDatabase db,String dia,String peso,String imc,int idPImc) {
		// Binds the three new values and splices the row id into quotes, where INTEGER affinity
		// matches it to the key. An id that matches nothing changes no rows and raises no error;
		// the handle is left open.
		db.execSQL("UPDATE PESO_IMC "+
		"SET Peso=?,IMC=?,FECHA_REGISTRO=? "+
		"WHERE idPesoImc ='"+idPImc+"'",
		new Object[]{String.valueOf(peso), String.valueOf(imc), String.valueOf(dia)});
	}
	
	
	/*****Extraer PERFIL USUARIO*****/
	public String[] Extraer_Perfil_User(SQLiteDatabase db, int idUser) {
		// Five slots in the order talla, peso, sexo, IMC, RMB_Necesita. With no profile they all
		// stay null; with several profiles, the last row read fills them.
		String[] datosPerfil =new String[5];//talla-peso-sexo-IMC-RMB_Necesita
		// Only five of the profile's columns are read; the basal and gain/lose values stored by
		// Insertar_Perfil_User are not returned here.
		Cursor fila =db.rawQuery("SELECT TALLA_USER, PESO_USER, SEXSO_USER, IMC_USER,  RMB_Necesita FROM  PERFIL_USUARIO WHERE idUsuario='"+idUser+"' ", null);
		if (fila.moveToFirst()){
			do{
				datosPerfil[0]=fila.getString(0);//TALLA_USER
				datosPerfil[1]=fila.getString(1);//PESO_USER
				datosPerfil[2]=fila.getString(2);//SEXSO_USER
				datosPerfil[3]=fila.getString(3);//IMC_USER
				datosPerfil[4]=fila.getString(4);//RMB_Necesita
			}while (fila.moveToNext());
		}
		// The caller's handle is closed before the array is returned.
		db.close();
		fila.close();
		return datosPerfil;
	}
	
	/*****ACTUALIZAR INFORMACION PERFIL USER****/
	public void Actualizar_Perfil_User(SQLiteDatabase db,String talla,String peso,String sexo,String imc,String rmb_basal,String rmb_necesita, String rmb_perderPeso, String rmb_ganarPeso, String fecha, int idUser) {
		// Updates every PERFIL_USUARIO row of this user, since idUsuario is not unique there.
		// String.valueOf turns a null argument into the text "null", which is stored as is. The
		// handle is left open.
		db.execSQL("UPDATE PERFIL_USUARIO " +
				"SET TALLA_USER=?,PESO_USER=?," +
				"SEXSO_USER=?,IMC_USER=?," +
				"RMB_BASAL_USER=?,RMB_Necesita=?,RMB_PerderPeso=?,RMB_GanarPeso=?," +
				"FECHA_REGISTRO=? WHERE idUsuario ='"+idUser+"' ",
				new Object[]{String.valueOf(talla), String.valueOf(peso), String.valueOf(sexo), String.valueOf(imc),
						String.valueOf(rmb_basal), String.valueOf(rmb_necesita), String.valueOf(rmb_perderPeso),
						String.valueOf(rmb_ganarPeso), String.valueOf(fecha)});
	}

     /*****EXTRAER LISTADO ALIMENTOS*****/
	public String [][] Extraer_Bebidas(SQLiteDatabase db){
		// Copies every BEBIDAS row into a String grid, one row per drink and portion, in select
		// order.
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM BEBIDAS", null);
		// Rows follow getCount, and each row has fifteen slots of which indices 0 to 13 are filled
		// below. Three drinks give a 3x15 array, and an empty table gives length 0.
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		// An empty result skips the loop and returns the zero-length array unchanged.
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		// The handle passed in is closed here, so each reader call needs its own open database.
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy as Extraer_Bebidas, reading COMIDAS_RAPIDAS.
	 */
	public String [][] Extraer_ComidasRapidas(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM COMIDAS_RAPIDAS", null);
		// Sized from the cursor count; with the eleven rows that one ComidasRapidas call adds to
		// an empty table, it would be 11x15.
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same fourteen-column copy for OTROS.
	 */
	public String [][] Extraer_OTROS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM OTROS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		// Closes the caller's database as the other readers do.
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for SOPAS; NULL nutrient cells come back as null strings from getString.
	 */
	public String [][] Extraer_SOPAS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM SOPAS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for QUESO_LECHE.
	 */
	public String [][] Extraer_QUESO_LECHE(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM QUESO_LECHE", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Reads PASTAS_FIDEOS, the table TABLE_PASTAS_FIDEOS_ARROS creates, with the same fourteen
	 * columns.
	 */
	public String [][] Extraer_PASTAS_ARROS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM PASTAS_FIDEOS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for PANES_CEREALES.
	 */
	public String [][] Extraer_PANES(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM PANES_CEREALES", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for FRUTOS_SECOS_SEMILLAS.
	 */
	public String [][] Extraer_FRUTOS_SECOS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM FRUTOS_SECOS_SEMILLAS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for FRIJOLES_LEGUMBRES; the key column is not selected, so its spelling has no
	 * effect here.
	 */
	public String [][] Extraer_FRIJOLES(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM FRIJOLES_LEGUMBRES", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for VERDURAS; row order follows whatever order SQLite returns, since there is no
	 * ORDER BY.
	 */
	public String [][] Extraer_VERDURAS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM VERDURAS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for DULCES.
	 */
	public String [][] Extraer_DULCES(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM DULCES", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for CARNES.
	 */
	public String [][] Extraer_CARNES(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM CARNES", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for SALSAS_CREMAS.
	 */
	public String [][] Extraer_SALSAS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM SALSAS_CREMAS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for PESCADOS.
	 */
	public String [][] Extraer_PESCADOS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM PESCADOS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for HUEVOS.
	 */
	public String [][] Extraer_HUEVOS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM HUEVOS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for FRUTAS.
	 */
	public String [][] Extraer_FRUTAS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM FRUTAS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		db.close();
		fila.close();
		return datos;
	}
	/**
	 * Same copy for ENSALADAS, the last of the fourteen-column readers.
	 */
	public String [][] Extraer_ENSALADAS(SQLiteDatabase db){
		Cursor fila =db.rawQuery("SELECT nombreAlimento,porcionAlimento,calorias,Proteinas,Carbohidratos,Fibra,Azucar,Grasa," +
				"Grasa_saturada,Grasa_polisaturada,Grasa_Monoinsaturada,Colesterol,Sodio,Potacio FROM ENSALADAS", null);
		String[][] datos=new String[fila.getCount()][15];
		int x=0;
		if (fila.moveToFirst()){
			do{
				datos[x][0]=fila.getString(0);//nombre alimento
				datos[x][1]=fila.getString(1);//porcionAlimento
				datos[x][2]=fila.getString(2);//calorias
				datos[x][3]=fila.getString(3);//Proteinas
				datos[x][4]=fila.getString(4);//Carbohidratos
				datos[x][5]=fila.getString(5);//Fibra
				datos[x][6]=fila.getString(6);//Azucar
				datos[x][7]=fila.getString(7);//Grasa
				datos[x][8]=fila.getString(8);//Grasa_saturada
				datos[x][9]=fila.getString(9);//Grasa_polisaturada
				datos[x][10]=fila.getString(10);//Grasa_Monoinsaturada
				datos[x][11]=fila.getString(11);//Colesterol
				datos[x][12]=fila.getString(12);//Sodio
				datos[x][13]=fila.getString(13);//Potacio
				x++;
			}while (fila.moveToNext());
		}
		// As in every reader above, the caller's handle is closed before the cursor.
		db.close();
		fila.close();
		return datos;
	}
	
	
	
}//fin clase
