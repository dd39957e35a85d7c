package beans;

// CATEGORIA DE ALIMENTOS: titulo, subtitulo e imagen (id de drawable)
public class beans_Categoria_Alimento
{
	private String titulo;
	private String subtitulo;
	private int imagen;

	/**
	 * All three values are fixed here. There are no setters, so a changed title or image needs a
	 * new object.
	 */
	public beans_Categoria_Alimento(String titulo, String subtitulo, int imagen)
	{
		this.titulo = titulo;
		this.subtitulo = subtitulo;
		this.imagen = imagen;
	}

	public String getTitulo()
	{
		return titulo;
	}

	public String getSubtitulo()
	{
		return subtitulo;
	}

	public int getImagen()
	{
		return imagen;
	}
}
