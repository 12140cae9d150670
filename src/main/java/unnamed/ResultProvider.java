package unnamed;

public interface ResultProvider {
    DataSource getDataSource();
}
